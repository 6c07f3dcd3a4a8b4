/*
 * Holds the SDK's app-wide graph. create(context, scope) builds the SdkComponent from the
 * application context (TravelSdkInitializer does it once per process) and keeps it in instance,
 * where receivers and screens created by the system reach it through component().
 */
package com.welvono.sdk.internal.di;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class DependencyGraph {

  /**
   * The graph built by the last create call; null until then.
   */
  public static volatile DependencyGraph instance;

  private final SdkComponent component;

  private DependencyGraph(SdkComponent component) {
    this.component = component;
  }

  public SdkComponent component() {
    return component;
  }

  public static synchronized SdkComponent create(Context context, CoroutineScope scope) {
    DependencyGraph graph = new DependencyGraph(
        DaggerSdkComponent.factory().create(context.getApplicationContext(), scope));
    instance = graph;
    return graph.component;
  }
}
