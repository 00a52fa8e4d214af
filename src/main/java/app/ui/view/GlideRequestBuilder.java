package app.ui.view;

import android.content.Context;
import android.net.Uri;

import b.d.a.n.m_2;
import b.d.a.n.n_2;
import b.d.a.n.s_2;

public class GlideRequestBuilder <TranscodeType> extends b.d.a.i<TranscodeType> implements Cloneable {
        public GlideRequestBuilder(b.d.a.c c, b.d.a.j requestManager, Class<TranscodeType> transcodeClass, Context context) {
                super(c, requestManager, transcodeClass, context);
        }

        @Override
        public b.d.a.i A_2(b.d.a.r.a requestOptions) {
                // The cast assumes the parent returns a GlideRequestBuilder; any other result
                // would throw ClassCastException.
                return (GlideRequestBuilder) super.A_2(requestOptions);
        }

        @Override
        public b.d.a.i H(Integer resourceId) {
                return (GlideRequestBuilder<TranscodeType>) super.H(resourceId);
        }

        @Override
        public b.d.a.i J(String string) {
                // String, Object and Uri models are all stored in the same field J with M set to
                // true, so the last of these calls wins; for example, G(uri) after J("a") leaves
                // uri in J.
                J = string;
                M = true;
                return this;
        }

        @Override
        public b.d.a.i I(Object model) {
                J = model;
                M = true;
                return this;
        }

        @Override
        public b.d.a.i G(Uri uri) {
                J = uri;
                M = true;
                return this;
        }


        @Override
        public b.d.a.i z(b.d.a.r.f requestListener) {
                // Returns this builder rather than the parent's return value, so the chain stays
                // on this instance.
                super.z(requestListener);
                return this;
        }

        @Override
        public b.d.a.i F(b.d.a.r.f requestListener) {
                // Clearing K before delegating to the parent's z is the only way F differs from z.
                K = null;
                super.z(requestListener);
                return this;
        }
        @Override
        public b.d.a.r.a a(b.d.a.r.a requestOptions) {
                // Routes through the parent's A_2, the same call that A_2 above makes, rather than
                // through the parent's a.
                return (GlideRequestBuilder) super.A_2(requestOptions);
        }

        @Override
        public b.d.a.r.a c() {
                return (GlideRequestBuilder) super.c();
        }

        @Override
        public b.d.a.r.a j() {
                return (GlideRequestBuilder) super.j();
        }

        @Override
        public b.d.a.r.a k() {
                return (GlideRequestBuilder) super.k();
        }

        @Override
        public b.d.a.r.a l() {
                return (GlideRequestBuilder) super.l();
        }

        @Override
        public b.d.a.r.a p(b.d.a.f priority) {
                return (GlideRequestBuilder) super.p(priority);
        }

        @Override
        public b.d.a.r.a n(int size) {
                // A single size is used for both sides, so n(64) becomes o(64, 64).
                return (GlideRequestBuilder) o(size, size);
        }

        @Override
        public b.d.a.r.a o(int width, int height) {
                return (GlideRequestBuilder) super.o(width, height);
        }

        @Override
        public b.d.a.r.a e(Class resourceClass) {
                return (GlideRequestBuilder) super.e(resourceClass);
        }

        @Override
        public b.d.a.r.a f(b.d.a.n.u.k downsampleStrategy) {
                return (GlideRequestBuilder) super.f(downsampleStrategy);
        }

        @Override
        public b.d.a.r.a g(b.d.a.n.w.c.l downsampleStrategy) {
                return (GlideRequestBuilder) super.g(downsampleStrategy);
        }

        @Override
        public b.d.a.r.a r(n_2 option, Object args) {
                return (GlideRequestBuilder) super.r(option, args);
        }

        @Override
        public b.d.a.r.a s(m_2 key) {
                return (GlideRequestBuilder) super.s(key);
        }

        @Override
        public b.d.a.r.a t(boolean allowHardware) {
                return (GlideRequestBuilder) super.t(allowHardware);
        }

        @Override
        public b.d.a.r.a y(boolean isCacheable) {
                return (GlideRequestBuilder) super.y(isCacheable);
        }


        @Override
        public b.d.a.r.a u(s_2 transforms) {
                // Calls v with true as its second argument and casts the result back to this
                // class.
                return (GlideRequestBuilder) v(transforms, true);
        }

        @Override
        public b.d.a.r.a d_4() {
                // Delegates to the typed clone below, so both methods return the same kind of
                // copy.
                return clone();
        }

        @Override
        public GlideRequestBuilder<TranscodeType> clone() {
                return (GlideRequestBuilder<TranscodeType>) super.clone();
        }
}
