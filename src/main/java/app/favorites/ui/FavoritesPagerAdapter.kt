/*
 * Supplies ViewPager2 with one page per favorites tab. The page count follows the pages list, but
 * every position creates a new FlightsFavoritesFragment whatever tab it holds.
 */
package app.favorites.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvono.sdk.feature.info.utils.FavoritesTabs
import com.welvono.sdk.flights.ui.fragments.FlightsFavoritesFragment

internal class FavoritesPagerAdapter(
    fragment: Fragment,
    private val pages: List<FavoritesTabs>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = FlightsFavoritesFragment.newInstance()
}
