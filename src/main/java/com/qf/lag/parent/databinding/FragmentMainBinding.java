/*
 * Binds fragment_main, a LinearLayoutCompat holding a bottom navigation view and a ViewPager2, to
 * typed fields. inflate creates the tree and passes its root to bind. bind finds both children by
 * ID, or throws naming the first one missing.
 */
package com.qf.lag.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qf.lag.parent.R;

/**
 * A view binding class for the layout file {@code res/layout/fragment_main.xml}.
 */
public final class FragmentMainBinding implements ViewBinding {
    /**
     * Stores the three views exactly as given; bind is the path that verifies they exist before
     * calling this.
     */
    public FragmentMainBinding(@NonNull LinearLayoutCompat rootLayout,
            @NonNull BottomNavigationView bottomNavigation, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the layout's own root for bind. Passing parent still
        // gives root layout params from that parent.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        // Attaching is done by hand after inflation, so bind receives the layout root itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the missing ID is reported.
        int id;
        // id is set before every lookup so that, after a break, it names the missing view. If
        // bottom_navigation is found but view_pager is not, the message names view_pager.
        missingId: {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a LinearLayoutCompat.
            return new FragmentMainBinding((LinearLayoutCompat) rootView, bottomNavigation,
                    viewPager);
        }
        // Only reached by a break; converts the stored ID to its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
