/*
 * A fragment that hosts a NavHostFragment from ta_fragment_container and loads the subclass's
 * navGraph into it. It intercepts Back to pop the graph or, at the start destination, remove
 * itself from its parent.
 */
package com.welvono.sdk.internal.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welvono.sdk.R

internal abstract class ContainerFragment : BaseFragment(R.layout.ta_fragment_container) {

    private var navController: NavController? = null

    protected abstract val navGraph: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started and is dropped on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // At the start destination both ids match and the container removes itself. Before
                // onViewCreated both sides are null, which also compares equal.
                if (navController?.currentDestination?.id == navController?.graph?.startDestinationId) {
                    parentFragmentManager.beginTransaction().remove(this@ContainerFragment).commit()
                } else {
                    navController?.popBackStack()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Applied before inflation so the container layout resolves TaTheme attributes.
        requireContext().theme.applyStyle(R.style.TaTheme, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = navHostFragment.navController
        // Must follow the lookup above. navController stays null until then, so Back handling
        // treats it as the start destination.
        navController?.setGraph(navGraph)
    }

}
