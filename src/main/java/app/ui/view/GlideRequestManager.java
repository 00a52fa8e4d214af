/*
 * Subclass of b.d.a.j that hands out GlideRequestBuilder instances and keeps options as
 * GlideRequestOptions. i builds each builder from the inherited fields e and f_3 plus this
 * manager, and q and p start from n() before setting a string or integer model on it.
 */
package app.ui.view;

import android.content.Context;

import b.d.a.o.m_2;

public class GlideRequestManager extends b.d.a.j {
        public GlideRequestManager(b.d.a.c glide, b.d.a.o.h lifecycle, m_2 treeNode, Context context) {
                super(glide, lifecycle, treeNode, context);
        }
        @Override
        public void t(b.d.a.r.g requestOptions) {
                // Plain options are wrapped in the app's own options type
                if (requestOptions instanceof GlideRequestOptions) {
                        // Options that are already GlideRequestOptions go to the parent unchanged,
                        // so they are never wrapped twice.
                        super.t(requestOptions);
                } else {
                        super.t(new GlideRequestOptions().a(requestOptions));
                }
        }
        @SuppressWarnings("unchecked")
        @Override
        public b.d.a.i i(Class resourceClass) {
                return new GlideRequestBuilder<>(e, this, resourceClass, f_3);
        }

        @Override
        public b.d.a.i m() {
                return (GlideRequestBuilder) super.m();
        }

        @Override
        public b.d.a.i n() {
                return (GlideRequestBuilder) super.n();
        }

        @Override
        public b.d.a.i q(String string) {
                b.d.a.i request = n();
                request.J(string);
                return (GlideRequestBuilder) request;
        }

        @Override
        public b.d.a.i p(Integer integer) {
                return (GlideRequestBuilder) n().H(integer);
        }

}
