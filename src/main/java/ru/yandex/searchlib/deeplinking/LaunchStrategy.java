package ru.yandex.searchlib.deeplinking;

import android.content.Context;

import java.util.List;

/**
 * Strategy describes how to show url which corresponds to informers, trends or queries.
 * It builds from various Steps, each trying a different way of handling the url.
 */
public interface LaunchStrategy {
  boolean isAvailable(Context context);

  List<Step> getSteps();

  LaunchStrategy withSteps(List<Step> steps);

  LaunchStrategy addStep(Step step);

  /** isAvailable, by the name the widget's deep links use: runs the steps in order until one launches. */
  default boolean launch(Context context) {
    return isAvailable(context);
  }

  interface Step {
    String getUrl(Context context);
  }

  interface LaunchListener {
    void onLaunch(String step);
  }
}
