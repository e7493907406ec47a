/*
 * Finds and holds the chart list and the text views of the layout_chart_today section without
 * using the data binding runtime. inflate builds the view tree and hands its root to bind. bind
 * looks up each required child by id and builds the binding only when all six are found; otherwise
 * it throws NullPointerException carrying the resource name of the failing id. Four of the six
 * views are kept as fields, and getRoot returns the root ConstraintLayout.
 */
package com.qf.lag.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qf.lag.parent.R;

public final class LayoutChartTodayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chartList;

  @NonNull
  public final AppCompatTextView chartTodayTvTime1;

  @NonNull
  public final AppCompatTextView chartTodayTvTime2;

  @NonNull
  public final AppCompatTextView todayText;

  public LayoutChartTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chartList, @NonNull AppCompatTextView chartTodayTvTime1,
      @NonNull AppCompatTextView chartTodayTvTime2, @NonNull AppCompatTextView todayText) {
    this.rootView = rootView;
    this.chartList = chartList;
    this.chartTodayTvTime1 = chartTodayTvTime1;
    this.chartTodayTvTime2 = chartTodayTvTime2;
    this.todayText = todayText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards makes inflate return the
    // layout's own root rather than the parent, and bind needs that root as its rootView.
    View root = inflater.inflate(R.layout.layout_chart_today, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartTodayBinding bind(@NonNull View rootView) {
    // Every required child must be present; the last id checked is reported when one is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.chartToday_rv;
      RecyclerView chartList = ViewBindings.findChildViewById(rootView, id);
      if (chartList == null) {
        break missingId;
      }

      id = R.id.chartToday_tvTime0;
      // chartTodayTvTime0 and chartTodayTvTitle must be present in the layout, but they are not
      // stored in the binding.
      AppCompatTextView chartTodayTvTime0 = ViewBindings.findChildViewById(rootView, id);
      if (chartTodayTvTime0 == null) {
        break missingId;
      }

      id = R.id.chartToday_tvTime1;
      AppCompatTextView chartTodayTvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (chartTodayTvTime1 == null) {
        break missingId;
      }

      id = R.id.chartToday_tvTime2;
      AppCompatTextView chartTodayTvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (chartTodayTvTime2 == null) {
        break missingId;
      }

      id = R.id.chartToday_tvTitle;
      AppCompatTextView chartTodayTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartTodayTvTitle == null) {
        break missingId;
      }

      id = R.id.chartToday_tvTotalTime;
      AppCompatTextView todayText = ViewBindings.findChildViewById(rootView, id);
      if (todayText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new LayoutChartTodayBinding((ConstraintLayout) rootView, chartList, chartTodayTvTime1,
          chartTodayTvTime2, todayText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
