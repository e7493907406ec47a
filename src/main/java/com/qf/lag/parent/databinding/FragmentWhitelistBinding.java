/*
 * Binds fragment_whitelist, a LinearLayoutCompat root with a RecyclerView and a ToolbarLayout, to
 * typed fields. inflate creates the tree and hands its root to bind. bind finds both children by
 * ID, or throws with the name of the first missing ID.
 */
package com.qf.lag.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qf.guard.common.ui.views.ToolbarLayout;
import com.qf.lag.parent.R;

/**
 * A view binding class for the layout file {@code res/layout/fragment_whitelist.xml}.
 */
public final class FragmentWhitelistBinding implements ViewBinding {
    /**
     * Unlike bind, the constructor accepts the views without checking them.
     */
    public FragmentWhitelistBinding(@NonNull LinearLayoutCompat rootLayout,
            @NonNull RecyclerView whitelistRecycler, @NonNull ToolbarLayout toolbar) {
        this.rootLayout = rootLayout;
        this.whitelistRecycler = whitelistRecycler;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final RecyclerView whitelistRecycler;

    @NonNull
    public final ToolbarLayout toolbar;

    @NonNull
    public static FragmentWhitelistBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so nothing is attached and no container layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWhitelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the layout's own root for bind. Passing parent still
        // gives root layout params from that parent.
        View root = inflater.inflate(R.layout.fragment_whitelist, parent, false);
        // Attaching is done after inflation, so bind still receives the layout's root view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWhitelistBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the missing ID is reported.
        int id;
        // whitelist_recycler is checked first, so if both children are absent the error names
        // whitelist_recycler.
        missingId: {
            id = R.id.whitelist_recycler;
            RecyclerView whitelistRecycler = ViewBindings.findChildViewById(rootView, id);
            if (whitelistRecycler == null) {
                break missingId;
            }

            // The toolbar is looked up under whitelist_toolbar and kept in the field named
            // toolbar.
            id = R.id.whitelist_toolbar;
            ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat for this cast to succeed.
            return new FragmentWhitelistBinding((LinearLayoutCompat) rootView, whitelistRecycler,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
