package o.w;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.di.component.AppComponent2;
import app.di.component.AppComponentExtensions;
import app.ui.Navigation;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * An R8-merged helper class of the shrunk build (Kotlin stdlib, Dagger and the app's own extension
 * functions mixed); each member hands on to the function that the first commit calls under this
 * name.
 */
public final class t_2 {
    private t_2() {
    }

    /** dagger.internal.Preconditions.checkNotNull */
    public static <T> T t(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    /** dagger.internal.Preconditions.checkBuilderRequirement */
    public static <T> void p(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    /** kotlin.collections.CollectionsKt.collectionSizeOrDefault */
    public static int x(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void b1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlinx.coroutines.Job(parent) with its default arguments */
    public static CompletableJob d(Object parent, int mask) {
        return JobKt.Job(null);
    }

    /** kotlinx.coroutines.CoroutineScope(context) */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** kotlinx.coroutines.runBlocking(context, block) */
    public static <T> T O0(CoroutineContext context, Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ?> block) {
        try {
            return (T) BuildersKt.runBlocking(context, (Function2) block);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** kotlinx.coroutines.runBlocking(block) with its default context */
    public static <T> T P0(Object context, Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ?> block, int mask, Object marker) {
        return O0(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }

    /** kotlinx.coroutines.launch(scope, context, start, block) with its default start */
    public static Job o0(CoroutineScope scope, CoroutineContext context, Object start, Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ?> block, int mask, Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, (Function2) block);
    }

    /** kotlin.text.StringsKt.first: the first character */
    public static char M(CharSequence text) {
        return StringsKt.first(text);
    }

    /** The app's own appComponent extension of an Activity (app.di.component.appComponent) */
    public static AppComponent2 N(Activity activity) {
        return AppComponentExtensions.appComponent(activity);
    }

    /** The app's own appComponent extension of a Fragment (app.di.component.appComponent) */
    public static AppComponent2 O(Fragment fragment) {
        return AppComponentExtensions.appComponent(fragment);
    }

    /** The app's own navigate extension of a Fragment (app.ui.navigate) */
    public static void x0(Fragment fragment, int resId, Bundle args) {
        Navigation.navigate(fragment, resId, args);
    }

    /** The app's own navigate extension with its default (no arguments) */
    public static void y0(Fragment fragment, int resId, Bundle args, int mask) {
        Navigation.navigate(fragment, resId, (mask & 2) != 0 ? null : args);
    }

    /** kotlin.LazyKt.lazy */
    public static <T> Lazy<T> p0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** kotlin.collections.CollectionsKt.listOf(element) */
    public static <T> List<T> r0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** The app's own ImageView extension: shows the drawable of that resource. */
    public static void L(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /** The app's own View extension that shows the view. */
    public static void t0(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** The app's own extension that makes a when over a sealed type exhaustive: the value itself. */
    public static <T> T T(T value) {
        return value;
    }

    /** The app's own View extension run on the refresh icon: one spin. */
    public static void g(View view) {
        view.animate().rotationBy(360f).start();
    }

    /** The app's own Cursor extension: the string in the column of that name. */
    public static String Z(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }
}
