/*
 * Binds fragment_login to typed fields for a remember checkbox, the account and password inputs,
 * two link texts, a submit text and a divider. inflate creates the view tree with the layout's own
 * root and passes it to bind. bind looks the children up in a fixed order and stops at the first
 * one not found, throwing with that resource's name. Otherwise it builds the binding around the
 * root ConstraintLayout, which getRoot hands back.
 */
package com.qf.lag.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qf.lag.parent.R;

/**
 * A view binding class for the layout file {@code res/layout/fragment_login.xml}.
 */
public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Takes views that have already been found and does no lookup itself. Callers that go through
     * bind get fields that were each checked for null first.
     */
    public FragmentLoginBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatCheckBox rememberCheckBox, @NonNull AppCompatEditText accountInput,
            @NonNull AppCompatEditText passwordInput, @NonNull AppCompatTextView firstLinkText,
            @NonNull AppCompatTextView secondLinkText, @NonNull AppCompatTextView submitText,
            @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.rememberCheckBox = rememberCheckBox;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.firstLinkText = firstLinkText;
        this.secondLinkText = secondLinkText;
        this.submitText = submitText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatCheckBox rememberCheckBox;

    @NonNull
    public final AppCompatEditText accountInput;

    @NonNull
    public final AppCompatEditText passwordInput;

    @NonNull
    public final AppCompatTextView firstLinkText;

    @NonNull
    public final AppCompatTextView secondLinkText;

    @NonNull
    public final AppCompatTextView submitText;

    @NonNull
    public final View dividerView;

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the layout's own root for bind. Passing parent still
        // gives root layout params from that parent.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        // The root is added to parent only after inflation, and bind then sees the same tree
        // whether or not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the missing ID is reported.
        int id;
        // Each step stores the ID being checked in id before the lookup, so a break leaves id
        // naming exactly the view that was missing. When every lookup passes, the block returns
        // and the throw below is not reached.
        missingId: {
            id = R.id.check_box_remember;
            AppCompatCheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (rememberCheckBox == null) {
                break missingId;
            }

            id = R.id.input_account;
            AppCompatEditText accountInput = ViewBindings.findChildViewById(rootView, id);
            if (accountInput == null) {
                break missingId;
            }

            id = R.id.input_password;
            AppCompatEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.text_first_link;
            AppCompatTextView firstLinkText = ViewBindings.findChildViewById(rootView, id);
            if (firstLinkText == null) {
                break missingId;
            }

            // Checks run top to bottom. If both text_second_link and text_submit were absent, the
            // message would name text_second_link, the earlier one.
            id = R.id.text_second_link;
            AppCompatTextView secondLinkText = ViewBindings.findChildViewById(rootView, id);
            if (secondLinkText == null) {
                break missingId;
            }

            id = R.id.text_third_link;
            AppCompatTextView thirdLinkText = ViewBindings.findChildViewById(rootView, id);
            if (thirdLinkText == null) {
                break missingId;
            }

            id = R.id.text_submit;
            AppCompatTextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.third_container;
            View thirdContainer = ViewBindings.findChildViewById(rootView, id);
            if (thirdContainer == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. The root cast requires
            // fragment_login's top-level view to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new FragmentLoginBinding((ConstraintLayout) rootView, rememberCheckBox,
                    accountInput, passwordInput, firstLinkText, secondLinkText, submitText,
                    dividerView);
        }
        // Reached only through a break. It resolves the failing ID to its resource name, such as
        // one ending in id/input_password, and reports it as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
