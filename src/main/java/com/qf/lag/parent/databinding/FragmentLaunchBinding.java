/*
 * Binds the fragment_launch layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up each required child by ID and either returns a binding holding the
 * root and the two images or throws, naming the first ID it did not find. Callers that already
 * have an inflated view can skip inflate and call bind directly.
 */
package com.qf.lag.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qf.guard.common.ui.views.ToolbarLayout;
import com.qf.lag.parent.R;

/**
 * Holds views only: each field is set once in the constructor, and getRoot returns the same root
 * layout every time.
 */
public final class FragmentLaunchBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatImageView firstImage;
    
    @NonNull
    public final AppCompatImageView secondImage;
    
    public FragmentLaunchBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
    
    @NonNull
    public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the layout's own root, so bind can cast it. Passing
        // parent still gives root layout params from that parent.
        View root = inflater.inflate(R.layout.fragment_launch, parent, false);

        // Attaching happens here, after inflation and before binding, rather than through the
        // inflater's attach flag.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentLaunchBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the missing ID is reported.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the ID that failed. For example, if second_image is absent, id equals
        // R.id.second_image when the block exits.
        missingId: {
            id = R.id.first_image;
            AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.launch_toolbar;
            ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException.
            return new FragmentLaunchBinding((ConstraintLayout) rootView, firstImage, secondImage);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
