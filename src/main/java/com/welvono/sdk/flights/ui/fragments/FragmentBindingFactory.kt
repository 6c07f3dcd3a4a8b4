/*
 * Creates the dialog's view binding from the fragment's root view, so it must run only after that
 * view exists.
 */
package com.welvono.sdk.flights.ui.fragments

import androidx.fragment.app.Fragment
import app.binding.PriceChartDialogBinding

internal class FragmentBindingFactory : Function1<Fragment, PriceChartDialogBinding> {

    public override operator fun invoke(fragment: Fragment): PriceChartDialogBinding {
        return PriceChartDialogBinding.bind(fragment.requireView())
    }
}
