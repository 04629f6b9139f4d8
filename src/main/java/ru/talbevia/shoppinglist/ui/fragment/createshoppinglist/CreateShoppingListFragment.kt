/*
 * Fragment for creating or editing a shopping list, with a name field, a shop picker button, five
 * selectable icons, and save and delete buttons. onCreateView binds the widgets and routes their
 * clicks to the view model. onActivityCreated then gets the view model, passes it the launch mode
 * and list id from the arguments, subscribes each widget to a LiveData stream and calls start(). A
 * shop picked elsewhere comes back through onFragmentResult under REQ_CODE and is passed to the
 * view model.
 */
package ru.talbevia.shoppinglist.ui.fragment.createshoppinglist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ru.telbevia.tablet.ui.fragment.base.withArgs
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.shoppinglist.R
import ru.talbevia.shoppinglist.ShoppingListComponent
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.model.LaunchMode
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.model.ShoppingListIcon
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.model.ShoppingListIcon.ICON_1
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.model.ShoppingListIcon.ICON_2
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.model.ShoppingListIcon.ICON_3
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.model.ShoppingListIcon.ICON_4
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.model.ShoppingListIcon.ICON_5
import ru.talbevia.shops.ui.fragment.shops.Shops
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.utils.android.Keyboard
import ru.talbevia.utils.helper.ProgressOverlayDelegate
import ru.talbevia.utils.model.UserError

class CreateShoppingListFragment : BaseFragment() {

  /**
   * Created on first use in onCreate for injection, then reused for the view model factory.
   */
  private val component by lazy { ShoppingListComponent.get().createShoppingListComponent() }

  private lateinit var viewModel: CreateShoppingListViewModel
  private lateinit var progressOverlayDelegate: ProgressOverlayDelegate

  private lateinit var mainActivity: IMainActivity

  private lateinit var name: EditText
  private lateinit var shopBtn: Button

  private lateinit var saveBtn: Button
  private lateinit var deleteBtn: Button

  /**
   * Maps each icon to its view; setIcon looks icons up with getValue, which throws for any icon
   * not in this map.
   */
  private lateinit var associatedIcons: Map<ShoppingListIcon, View>

  companion object {
    // The launch mode is stored as its integer code and turned back into a LaunchMode in
    // onActivityCreated.
    fun newInstance(launchMode: LaunchMode, shoppingListId: String, orgUnitId: String, orgUnitName: String): CreateShoppingListFragment {
      return CreateShoppingListFragment().withArgs {
        putString(ARG_SHOP_ID, orgUnitId)
        putString(ARG_SHOP_NAME, orgUnitName)
        putString(ARG_SHOPPING_LIST_ID, shoppingListId)
        putInt(ARG_NAVIGATION_TYPE, launchMode.code)
      }
    }

    // Request code that onFragmentResult matches to recognise a shop-selection result; it is
    // public, so other code can pass the same value.
    const val REQ_CODE = 1010
    private const val ARG_SHOP_ID = "ARG_SHOP_ID"
    private const val ARG_SHOP_NAME = "ARG_SHOP_NAME"
    private const val ARG_SHOPPING_LIST_ID = "ARG_SHOPPING_LIST_ID"
    private const val ARG_NAVIGATION_TYPE = "ARG_NAVIGATION_TYPE"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    component.inject(this)
    // Throws ClassCastException if the host activity does not implement IMainActivity.
    mainActivity = requireActivity() as IMainActivity
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_create_shopping_list, container, false).apply {
      // Rebuilt on every view creation, so the map always refers to the current view's ImageViews.
      associatedIcons = mapOf(
        ICON_1 to findViewById<ImageView>(R.id.shoppingIcon1).also { it.setOnClickListener { viewModel.onIconSelected(ICON_1) } },
        ICON_2 to findViewById<ImageView>(R.id.shoppingIcon2).also { it.setOnClickListener { viewModel.onIconSelected(ICON_2) } },
        ICON_3 to findViewById<ImageView>(R.id.shoppingIcon3).also { it.setOnClickListener { viewModel.onIconSelected(ICON_3) } },
        ICON_4 to findViewById<ImageView>(R.id.shoppingIcon4).also { it.setOnClickListener { viewModel.onIconSelected(ICON_4) } },
        ICON_5 to findViewById<ImageView>(R.id.shoppingIcon5).also { it.setOnClickListener { viewModel.onIconSelected(ICON_5) } }
      )
      // The overlay is attached to the freshly inflated root view.
      progressOverlayDelegate = ProgressOverlayDelegate(this)
      name = findViewById(R.id.name)
      shopBtn = findViewById(R.id.shopBtn)
      saveBtn = findViewById(R.id.saveBtn)
      deleteBtn = findViewById(R.id.deleteBtn)
      shopBtn.setOnClickListener { viewModel.onShopBtnClicked() }
      // The text is read at click time, so the view model gets whatever the user has typed, not
      // the value last pushed through nameLiveData.
      saveBtn.setOnClickListener {
        viewModel.onSaveBtnClicked(name.text.toString())
        Keyboard.hide(name)
      }
      deleteBtn.setOnClickListener { viewModel.onDeleteBtnClicked() }
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The provider scopes the view model to this fragment, so it can outlive the view. Launch mode
    // and list id are assigned on every call, before start().
    viewModel = ViewModelProviders.of(this, component.viewModelFactory()).get(CreateShoppingListViewModel::class.java).apply {
      launchMode = LaunchMode.valueOf(requireArguments().getInt(ARG_NAVIGATION_TYPE))
      // Throws if the argument is missing or null.
      shoppingListId = requireArguments().getString(ARG_SHOPPING_LIST_ID)!!
      // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
      // registered again for the next view.
      launchModeLiveData.observe(viewLifecycleOwner, Observer(::setLaunchMode))
      nameLiveData.observe(viewLifecycleOwner, Observer(::setName))
      shopNameLiveData.observe(viewLifecycleOwner, Observer(::setShopName))
      iconLiveData.observe(viewLifecycleOwner, Observer(::setIcon))
      deleteBtnVisibleLiveData.observe(viewLifecycleOwner, Observer(::setDeleteBtnVisible))
      saveBtnVisibleLiveData.observe(viewLifecycleOwner, Observer(::setSaveBtnVisible))
      userErrorLiveData.observe(viewLifecycleOwner, Observer(::showError))
      progressLiveData.observe(viewLifecycleOwner, Observer(::setProgress))
      start()
    }
  }

  override fun onStart() {
    super.onStart()
    mainActivity.setIconBack(true)
  }

  override fun onDestroyView() {
    // Runs before super so that the name field still belongs to a live view when the keyboard is
    // hidden.
    Keyboard.hide(name)
    super.onDestroyView()
  }

  override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onFragmentResult(requestCode, resultCode, data)
    when (requestCode) {
      REQ_CODE -> {
        // getResult may return null; only a non-null shop is forwarded to the view model.
        Shops.getResult(resultCode, data)?.let { viewModel.onShopSelected(it) }
      }
    }
  }

  private fun setProgress(progress: Boolean) {
    progressOverlayDelegate.visible = progress
  }

  private fun setName(name: String?) {
    this.name.setText(name)
  }

  private fun setShopName(shopName: String?) {
    // A null shop name shows the select-shop prompt instead, for example when no shop has been
    // chosen yet.
    this.shopBtn.text = shopName ?: resources.getString(ru.talbevia.ui.R.string.fragment_create_shopping_list_select_shop)
  }

  private fun setIcon(icon: ShoppingListIcon) {
    // Clearing every icon before setting one leaves exactly one icon selected, e.g. choosing
    // ICON_3 after ICON_1 deselects ICON_1.
    associatedIcons.values.forEach { it.isSelected = false }
    associatedIcons.getValue(icon).isSelected = true
  }

  private fun setDeleteBtnVisible(visible: Boolean) {
    deleteBtn.visibility = if (visible) View.VISIBLE else View.GONE
  }

  private fun setSaveBtnVisible(visible: Boolean) {
    saveBtn.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * requireView throws if the fragment currently has no view.
   */
  fun showError(error: UserError) {
    (activity as IMainActivity).showError(requireView(), error.message)
  }

  /**
   * CREATE and UPDATE set both the screen title and the save button label; any other mode leaves
   * them as they are.
   */
  private fun setLaunchMode(launchMode: LaunchMode) {
    when (launchMode) {
      LaunchMode.CREATE_SHOPPING_LIST -> {
        mainActivity.setTextTitle(getString(ru.talbevia.ui.R.string.fragment_create_shopping_list_title_create))
        saveBtn.text = resources.getString(ru.talbevia.ui.R.string.fragment_create_shopping_list_create_new)
      }
      LaunchMode.UPDATE_SHOPPING_LIST -> {
        mainActivity.setTextTitle(resources.getString(ru.talbevia.ui.R.string.fragment_create_shopping_list_title_edit))
        saveBtn.text = resources.getString(ru.talbevia.ui.R.string.fragment_create_shopping_list_apply_changes)
      }
      else -> {}
    }
  }

}
