/*
 * Hosts a single navigation graph picked by the caller: createIntent stores the graph id and
 * optional start arguments as extras, and onCreate reads them and sets that graph on the layout's
 * NavHostFragment.
 */
package com.welvono.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

internal class TravelSdkActivity : AppCompatActivity(R.layout.ta_activity_sdk) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val graphId = intent.getIntExtra(graphIdExtraKey, 0)
    // An intent lacking the graph extra yields 0, so the activity closes instead of setting a
    // graph.
    if (graphId == 0) {
      finish()
      return
    }

    (supportFragmentManager.findFragmentById(R.id.fragment_container)!! as NavHostFragment)
      .navController.setGraph(graphId, intent.getBundleExtra(startArgsExtraKey))
  }

  companion object {

    fun createIntent(context: Context, @NavigationRes startDestId: Int, startArgs: Bundle?): Intent =
      Intent(context, TravelSdkActivity::class.java)
        .putExtra(graphIdExtraKey, startDestId)
        .putExtra(startArgsExtraKey, startArgs)

    private const val graphIdExtraKey = "graph_id"
    private const val startArgsExtraKey = "start_args_key"
  }
}
