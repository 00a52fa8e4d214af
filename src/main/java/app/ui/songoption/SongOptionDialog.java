/*
 * Shows a bottom sheet whose layout holds a RecyclerView. onCreateView inflates the layout, and
 * onViewCreated gives the list a LinearLayoutManager. Views are found through findCachedViewById,
 * which keeps each lookup in viewCache until onDestroyView clears it, so a recreated layout never
 * gets views from an old one.
 */
package app.ui.songoption;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.playback.ViewIds;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SongOptionDialog extends BottomSheetDialogFragment {
    /**
     * Maps boxed view ids to found views. It is created on first lookup and emptied, not dropped,
     * when the view is destroyed.
     */
    public HashMap viewCache;

    @Override
    public void onAttach(Context context) {
        // A null context never reaches super.onAttach: the method always ends by throwing.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        super.onAttach(context);
    }

    // Looks up a view of the fragment's layout once and caches it by id.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A miss also covers an id cached with a null view, so ids that were not found are looked
        // up again each time.
        if (view == null) {
            View root = getView();
            if (root == null) {
                // No root exists before onCreateView returns or after the view is destroyed, so
                // null is returned and nothing is cached.
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // attachToRoot is false because the fragment attaches the returned view to the container
        // itself.
        return inflater.inflate(com.lanvaro.calc.R.layout.fragment_songoption_list_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            // Clearing here means a later onCreateView starts with an empty cache instead of views
            // from the destroyed layout.
            viewCache.clear();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        RecyclerView list = (RecyclerView) findCachedViewById(ViewIds.list);
        // This throws if the layout has no view with that id.
        Intrinsics.checkExpressionValueIsNotNull(list, "list");
        // LinearLayoutManager defaults to a vertical list.
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        Intrinsics.checkExpressionValueIsNotNull((RecyclerView) findCachedViewById(ViewIds.list), "list");
        // The song options are not initialized at this point, so this always fails.
        Intrinsics.throwUninitializedPropertyAccessException("songOptions");
        throw null;
    }
}
