/*
 * Binds fragment_my, whose root is a NestedScrollView, to typed fields for an avatar image, seven
 * StripCardLayout rows, a name text and a footer divider. inflate builds the tree and passes its
 * root to bind. bind checks thirteen IDs in order and stops at the first absent one, throwing with
 * its resource name; otherwise it builds the binding around the scroll view. The fields are final
 * and fixed at construction.
 */
package com.qf.lag.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qf.guard.common.ui.views.StripCardLayout;
import com.qf.guard.common.ui.views.ToolbarLayout;
import com.qf.lag.parent.R;

/**
 * A view binding class for the layout file {@code res/layout/fragment_my.xml}.
 */
public final class FragmentMyBinding implements ViewBinding {
    /**
     * Parameter order matters: stripCard1 through stripCard7 map one to one onto the fields with
     * the same number, and bind passes them in that order.
     */
    public FragmentMyBinding(@NonNull NestedScrollView rootScrollView,
            @NonNull AppCompatImageView avatarImage, @NonNull StripCardLayout stripCard1,
            @NonNull StripCardLayout stripCard2, @NonNull StripCardLayout stripCard3,
            @NonNull StripCardLayout stripCard4, @NonNull StripCardLayout stripCard5,
            @NonNull StripCardLayout stripCard6, @NonNull StripCardLayout stripCard7,
            @NonNull AppCompatTextView nameText, @NonNull View footerDivider) {
        this.rootScrollView = rootScrollView;
        this.avatarImage = avatarImage;
        this.stripCard1 = stripCard1;
        this.stripCard2 = stripCard2;
        this.stripCard3 = stripCard3;
        this.stripCard4 = stripCard4;
        this.stripCard5 = stripCard5;
        this.stripCard6 = stripCard6;
        this.stripCard7 = stripCard7;
        this.nameText = nameText;
        this.footerDivider = footerDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the NestedScrollView root, the top of the whole inflated tree.
        return rootScrollView;
    }

    @NonNull
    public final NestedScrollView rootScrollView;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final StripCardLayout stripCard1;

    @NonNull
    public final StripCardLayout stripCard2;

    @NonNull
    public final StripCardLayout stripCard3;

    @NonNull
    public final StripCardLayout stripCard4;

    @NonNull
    public final StripCardLayout stripCard5;

    @NonNull
    public final StripCardLayout stripCard6;

    @NonNull
    public final StripCardLayout stripCard7;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final View footerDivider;

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root carries no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the layout's own root for bind. Passing parent still
        // gives root layout params from that parent.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        // The root joins parent only after inflation, so the view given to bind is always the
        // layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the missing ID is reported.
        int id;
        // Every check writes its ID into id first, so a break carries the failing ID out of the
        // block. For example, if strip_card_4 is the first ID not found, the three cards before it
        // were found, id holds R.id.strip_card_4, and the message names it.
        missingId: {
            id = R.id.avatar_image;
            AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // The seven cards are checked in ascending number, matching the numbering of their
            // fields.
            id = R.id.strip_card_1;
            StripCardLayout stripCard1 = ViewBindings.findChildViewById(rootView, id);
            if (stripCard1 == null) {
                break missingId;
            }

            id = R.id.strip_card_2;
            StripCardLayout stripCard2 = ViewBindings.findChildViewById(rootView, id);
            if (stripCard2 == null) {
                break missingId;
            }

            id = R.id.strip_card_3;
            StripCardLayout stripCard3 = ViewBindings.findChildViewById(rootView, id);
            if (stripCard3 == null) {
                break missingId;
            }

            id = R.id.strip_card_4;
            StripCardLayout stripCard4 = ViewBindings.findChildViewById(rootView, id);
            if (stripCard4 == null) {
                break missingId;
            }

            id = R.id.strip_card_5;
            StripCardLayout stripCard5 = ViewBindings.findChildViewById(rootView, id);
            if (stripCard5 == null) {
                break missingId;
            }

            id = R.id.strip_card_6;
            StripCardLayout stripCard6 = ViewBindings.findChildViewById(rootView, id);
            if (stripCard6 == null) {
                break missingId;
            }

            id = R.id.strip_card_7;
            StripCardLayout stripCard7 = ViewBindings.findChildViewById(rootView, id);
            if (stripCard7 == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The name text is checked after the toolbar, so a layout missing both reports
            // my_toolbar.
            id = R.id.name_text;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.divider_1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider_2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            // The view stored in footerDivider is the one with ID divider_3.
            id = R.id.divider_3;
            View footerDivider = ViewBindings.findChildViewById(rootView, id);
            if (footerDivider == null) {
                break missingId;
            }

            // The root must be a NestedScrollView for this cast to succeed, or a
            // ClassCastException is thrown.
            return new FragmentMyBinding((NestedScrollView) rootView, avatarImage, stripCard1,
                    stripCard2, stripCard3, stripCard4, stripCard5, stripCard6, stripCard7, nameText,
                    footerDivider);
        }
        // Turns the stored numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
