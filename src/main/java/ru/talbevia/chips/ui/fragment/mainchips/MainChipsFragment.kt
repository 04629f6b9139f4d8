/*
 * Shows two child fragments in one container and switches between them with hide/show transactions
 * when a tab is selected, so neither child is recreated. onCreateView sets up the toolbar and a
 * custom view for tab 1, then creates or reuses the children. It then registers the tab listener
 * and reselects the stored tab. On the first view creation of an instance opened with IS_BUY, it
 * switches to tab 1.
 */
package ru.talbevia.chips.ui.fragment.mainchips

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.tabs.TabLayout

import ru.telbevia.tablet.ui.fragment.base.withArgs
import ru.talbevia.chips.R
import ru.talbevia.chips.databinding.FragmentMainChipsBinding
import ru.talbevia.chips.ui.fragment.mypurchasesforchips.MyPurchasesForChipsFragment
import ru.talbevia.chips.ui.fragment.purchasesforchips.PurchasesForChipsFragment
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment

class MainChipsFragment : BaseFragment() {

  private var _binding: FragmentMainChipsBinding? = null
  private val binding get() = _binding!!

  /**
   * Written by onTabSelected and kept on the fragment instance, not in savedInstanceState, so only
   * a view rebuild within the same instance returns to it.
   */
  private var tabPosition = 0
  /**
   * Makes the IS_BUY argument apply once per instance; later view rebuilds keep whichever tab
   * tabPosition holds.
   */
  private var isBuyApplied = false

  /**
   * Assigned in setupFragments; the show methods throw if they run before it.
   */
  private lateinit var myPurchasesForChipsFragment: MyPurchasesForChipsFragment
  private lateinit var purchasesForChipsFragment: PurchasesForChipsFragment

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentMainChipsBinding.inflate(inflater, container, false)
    // The cast throws if the host activity does not implement IMainActivity.
    val activity = activity as IMainActivity
    activity.setTextTitle(getString(ru.talbevia.chips.R.string.fragment_chips_title))
    activity.setIconBack(true)
    activity.setNavigationBarVisibility(true)

    // Only tab 1 gets a single-line, end-ellipsized TextView that copies the tab text; when the
    // layout has no tab at index 1, this block is skipped.
    binding.tabLayout.getTabAt(1)?.also { tab ->
      val tabTextView = TextView(
        requireContext(), null, 0, ru.talbevia.ui.R.style.Widget_TextView_Text2
      ).apply {
        setTextColor(
            ContextCompat.getColorStateList(context, ru.talbevia.ui.R.color.tab_text_color)
        )
        isSingleLine = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        typeface = ResourcesCompat.getFont(context, ru.talbevia.ui.R.font.als_schlange_sans_700)
        ellipsize = TextUtils.TruncateAt.END
        text = tab.text
      }
      tab.customView = tabTextView
    }

    // Must run before the listener and select calls below, which reach the lateinit child fields
    // through the show methods.
    setupFragments()

    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab) {
        tabPosition = tab.position
        // Positions other than 0 and 1 change tabPosition but show nothing.
        when (tabPosition) {
          0 -> {
            showPurchasesForChipsFragment()
          }
          1 -> {
            showMyPurchasesForChipsFragment()
          }
        }
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

      override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    })

    // If the tab is already selected, select() fires only onTabReselected, which is a no-op, so
    // tab 0 is shown here: restored children keep the visibility of the tab shown before.
    // tabPosition survives view recreation, so a rebuilt view returns to the last tab.
    binding.tabLayout.getTabAt(tabPosition)?.also { tab ->
      tab.select()
    }
    if (tabPosition == 0) showPurchasesForChipsFragment()

    val isBuy = requireArguments().getBoolean(IS_BUY)

    // For example, on first creation with newInstance(true), tab 1 is selected. The explicit call
    // makes sure the child is visible even if select() only triggers the no-op onTabReselected.
    if (isBuy && !isBuyApplied) {
      isBuyApplied = true
      binding.tabLayout.getTabAt(1)?.also { tab ->
        tab.select()
      }
      showMyPurchasesForChipsFragment()
    }

    return binding.root
  }

  /**
   * Looks children up by tag so that children restored by the fragment manager are reused instead
   * of added a second time.
   */
  private fun setupFragments() {
    val existingMyChipsFragment = childFragmentManager.findFragmentByTag(MY_CHIPS_TAG)
    if (existingMyChipsFragment == null) {
      myPurchasesForChipsFragment = MyPurchasesForChipsFragment
          .newInstance()

      childFragmentManager.beginTransaction()
          .add(
              R.id.fragment_container,
              myPurchasesForChipsFragment,
              MY_CHIPS_TAG)
          .commit()
    } else {
      // Reuse the child restored by the fragment manager
      myPurchasesForChipsFragment = existingMyChipsFragment as MyPurchasesForChipsFragment
    }

    val existingPurchasesFragment = childFragmentManager.findFragmentByTag(PURCHASES_FOR_CHIPS_TAG)
    if (existingPurchasesFragment == null) {
      purchasesForChipsFragment = PurchasesForChipsFragment.newInstance()

      // Hiding the other child in the same transaction means a fresh setup shows only the
      // purchases child.
      childFragmentManager.beginTransaction()
          .hide(myPurchasesForChipsFragment)
          .add(
              R.id.fragment_container,
              purchasesForChipsFragment,
              PURCHASES_FOR_CHIPS_TAG)
          .commit()
    } else {
      purchasesForChipsFragment = existingPurchasesFragment as PurchasesForChipsFragment
    }
  }

  /**
   * commit() is asynchronous, but transactions run in order, so this runs after the adds queued in
   * setupFragments.
   */
  private fun showPurchasesForChipsFragment() {
    childFragmentManager.beginTransaction()
        .hide(myPurchasesForChipsFragment)
        .show(purchasesForChipsFragment)
        .commit()
  }

  private fun showMyPurchasesForChipsFragment() {
    childFragmentManager.beginTransaction()
        .hide(purchasesForChipsFragment)
        .show(myPurchasesForChipsFragment)
        .commit()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view binding while the fragment instance, its fields and its children stay alive.
    _binding = null
  }

  companion object {

    private const val MY_CHIPS_TAG = "MY_CHIPS_TAG"
    private const val PURCHASES_FOR_CHIPS_TAG = "PURCHASES_FOR_CHIPS_TAG"

    private const val IS_BUY = "IS_BUY"

    /**
     * With the default isBuy = false, the fragment opens on the stored tab, which is 0 for a new
     * instance.
     */
    fun newInstance(isBuy: Boolean = false) = MainChipsFragment().withArgs {
      putBoolean(IS_BUY, isBuy)
    }
  }
}
