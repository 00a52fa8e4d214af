/*
 * Subclass of b.d.a.r.g that keeps option chains typed as GlideRequestOptions. Most overrides call
 * the parent and cast the result back; i sets the inherited flag x itself and returns this, and
 * clone and d_4 both go through the parent's d_4. GlideRequestManager.t calls a on a new instance
 * to hold options passed in as another type.
 */
package app.ui.view;

import b.d.a.n.m_2;
import b.d.a.n.n_2;
import b.d.a.n.s_2;

public final class GlideRequestOptions extends b.d.a.r.g implements Cloneable {
        @Override
        public b.d.a.r.a u(s_2 transforms) {
                // Passes true as v's second argument; the cast expects v to return a
                // GlideRequestOptions.
                return (GlideRequestOptions) v(transforms, true);
        }

        @Override
        public GlideRequestOptions a(b.d.a.r.a<?> requestOptions) {
                // Unlike the other overrides, this one declares GlideRequestOptions as its return
                // type, so callers get the typed result without a cast.
                return (GlideRequestOptions) super.a(requestOptions);
        }

        @Override
        public b.d.a.r.a b() {
                return (GlideRequestOptions) super.b();
        }

        @Override
        public b.d.a.r.a c() {
                return (GlideRequestOptions) super.c();
        }

        @Override
        public b.d.a.r.a j() {
                return (GlideRequestOptions) super.j();
        }

        @Override
        public b.d.a.r.a k() {
                return (GlideRequestOptions) super.k();
        }

        @Override
        public b.d.a.r.a l() {
                return (GlideRequestOptions) super.l();
        }

        @Override
        public b.d.a.r.a p(b.d.a.f priority) {
                return (GlideRequestOptions) super.p(priority);
        }

        @Override
        public b.d.a.r.a n(int size) {
                // Square sizing: n(size) is o(size, size), so n(48) asks for 48 by 48.
                return (GlideRequestOptions) o(size, size);
        }

        @Override
        public b.d.a.r.a o(int width, int height) {
                return (GlideRequestOptions) super.o(width, height);
        }

        @Override
        public b.d.a.r.a e(Class resourceClass) {
                return (GlideRequestOptions) super.e(resourceClass);
        }

        @Override
        public b.d.a.r.a f(b.d.a.n.u.k downsampleStrategy) {
                return (GlideRequestOptions) super.f(downsampleStrategy);
        }

        @Override
        public b.d.a.r.a g(b.d.a.n.w.c.l downsampleStrategy) {
                return (GlideRequestOptions) super.g(downsampleStrategy);
        }

        @Override
        public b.d.a.r.a i() {
                // Sets x here instead of calling the parent's i.
                x = true;
                return this;
        }

        @Override
        public b.d.a.r.a r(n_2 option, Object args) {
                return (GlideRequestOptions) super.r(option, args);
        }

        @Override
        public b.d.a.r.a s(m_2 key) {
                return (GlideRequestOptions) super.s(key);
        }

        @Override
        public b.d.a.r.a t(boolean allowHardware) {
                return (GlideRequestOptions) super.t(allowHardware);
        }

        @Override
        public b.d.a.r.a y(boolean isCacheable) {
                return (GlideRequestOptions) super.y(isCacheable);
        }

        @Override
        public b.d.a.r.a d_4() {
                return (GlideRequestOptions) super.d_4();
        }

        @Override
        public Object clone() {
                // The declared return type is Object, so callers of clone must cast the result
                // back to GlideRequestOptions.
                return (GlideRequestOptions) super.d_4();
        }
}
