/*
 * Routes clicks for many unrelated screens and widgets through one View.OnClickListener: the kind
 * given at construction picks a branch, and target is cast to the type that branch expects, so a
 * mismatched pair fails with ClassCastException on the first click. The stream fragments check for
 * a non-empty streamUrl and then launch an in-app player activity, open the URL in another app, or
 * show an error toast. Other branches scroll lists back to the top, build or dismiss dialogs and
 * popup menus, change ExoPlayer track selection, or toggle control lock and password visibility.
 * Any kind not matched, including negative values, falls to the ListViewHolderHost branch.
 */
package app.player

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.widget.M0_2
import androidx.appcompat.widget.u_2
import androidx.drawerlayout.widget.DrawerLayout
import androidx.nemosofts.material.Toasty
import app.action.MenuItemClickListener
import app.cache.CountedAdCache
import app.core.MenuCallback
import app.dialog.BottomDialog
import callbacks2.MenuItemsData
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.exoplayer.ExoPlayer
import app.list.ListViewHolder
import api.ApiClient
import app.feed.ListViewHolderHost
import androidx.media3.common.Player
import app.listener.DialogDismissListener
import app.menu.MenuList
import app.menu.MenuPopup
import app.misc.PopupMenuHolder
import app.misc.PopupMenuState
import app.model.MenuEntry
import app.popup.MenuData
import app.rating.DialogActionListener
import app.select.SettingsFragment
import app.settings.SettingsPresenterHolder
import app.settings.SettingsState
import app.ui.AnimatedControls
import app.ui.ItemViewHolder
import app.ui.OptionsAdapter
import androidx.media3.ui.PlayerControlView
import app.dialog.DialogHelper
import app.util.ViewUtils
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.cysalix.R
import com.cysalix.activity.AboutUsActivity
import com.cysalix.activity.EmbeddedPlayerActivity
import com.cysalix.activity.EmbeddedWebViewPlayerActivity
import com.cysalix.activity.EmbeddedYoutubePlayerActivity
import com.inmobi.media.i9_2
import com.inmobi.media.s4_2
import com.inmobi.media.u7_2
import com.wortise.ads.x2_2
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.ClearTextEndIconDelegate
import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.google.android.material.textfield.PasswordToggleEndIconDelegate
import java.util.Objects

/**
 * target is held as Any, so type safety rests entirely on the caller pairing it with the kind that
 * expects its type; kind has no range check.
 */
class ClickHandler2(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * The clicked view itself is read only by kinds 11, 14 to 19, 24 and 25; every other branch
     * acts on target alone.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as StreamPlayerFragment).run {
                // An empty streamUrl shows the err_stream_url toast instead of starting anything;
                // otherwise the URL reaches the player activity under the "streamUrl" extra.
                if (streamUrl.isNotEmpty()) {
                    val intent = Intent(activity, EmbeddedPlayerActivity::class.java)
                    intent.putExtra("streamUrl", streamUrl)
                    startActivity(intent)
                } else {
                    Toast.makeText(activity, getString(R.string.err_stream_url), Toast.LENGTH_SHORT).show()
                }
            }

            // Same guard and extra as kind 0, but it starts the YouTube player activity.
            1 -> (target as EmbeddedYoutubeFragment).run {
                if (streamUrl.isNotEmpty()) {
                    val intent = Intent(activity, EmbeddedYoutubePlayerActivity::class.java)
                    intent.putExtra("streamUrl", streamUrl)
                    startActivity(intent)
                } else {
                    Toast.makeText(activity, getString(R.string.err_stream_url), Toast.LENGTH_SHORT).show()
                }
            }

            2 -> (target as BrowserPlayerFragment).run {
                if (streamUrl.isNotEmpty()) {
                    if (playerType == "browser") {
                        val uri = Uri.parse(streamUrl)
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } else if (playerType == "hls_player") {
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached, so this branch only works while the fragment is
                        // attached.
                        val requireActivity = requireActivity()
                        val adCache = CountedAdCache(requireActivity, 10)
                        val sharedpreferences = requireActivity.getSharedPreferences("setting_app", 0)
                        sharedpreferences.edit()
                        // The "player" preference defaults to an empty string; the resolved
                        // callSign is passed to createIntent and, if launching fails, used as the
                        // id in a Play Store details URL.
                        val callSign = adCache.resolve(sharedpreferences.getString("player", ""))
                        try {
                            startActivity(BrowserPlayerFragment.createIntent(callSign))
                        } catch (unused: Exception) {
                            val uri = Uri.parse("http://play.google.com/store/apps/details?id=$callSign")
                            startActivity(Intent(Intent.ACTION_VIEW, uri))
                        }
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // setDataAndType is needed because calling setData and setType separately
                        // would make the second call clear the value set by the first.
                        intent.setDataAndType(Uri.parse(streamUrl), "video/*")
                        startActivity(Intent.createChooser(intent, "live"))
                    }
                } else {
                    Toast.makeText(activity, getString(R.string.err_stream_url), Toast.LENGTH_SHORT).show()
                }
            }

            3 -> (target as CoverFragment).run {
                if (streamUrl.isNotEmpty()) {
                    val intent = Intent(activity, EmbeddedWebViewPlayerActivity::class.java)
                    intent.putExtra("streamUrl", streamUrl)
                    startActivity(intent)
                } else {
                    Toast.makeText(activity, getString(R.string.err_stream_url), Toast.LENGTH_SHORT).show()
                }
            }

            // Kind 4 and the fallback branch both scroll back to position 0, each on a different
            // holder type.
            4 -> (target as ListViewHolder).recyclerView.smoothScrollToPosition(0)
            5 -> (target as BottomDialog).dismiss()
            6 -> {
                // host is cast to Activity, so the ApiClient must have been created with an
                // activity host; each click stores a new dialog in the shared static
                // DialogHelper.dialog instead of reusing the earlier one.
                val activity = (target as ApiClient).host as Activity
                if (DialogHelper.dialog != null) {
                    DialogHelper.dialog = null
                }
                DialogHelper.dialog = Dialog(activity)
                DialogHelper.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                DialogHelper.dialog!!.setContentView(R.layout.custom_rate_dialog)
                // The buttons are looked up only after setContentView, since before it the views
                // don't exist and findViewById would return null.
                DialogHelper.dialog!!.findViewById<View>(R.id.tv_later).setOnClickListener(DialogDismissListener(4))
                DialogHelper.dialog!!.findViewById<View>(R.id.tv_rate_now).setOnClickListener(DialogActionListener(activity, 2))
                Objects.requireNonNull(DialogHelper.dialog!!.window)
                    .setBackgroundDrawableResource(android.R.color.transparent)
                DialogHelper.dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimationSlideUpAndDown
                DialogHelper.dialog!!.show()
                // The full-width, content-height layout is applied after show(), once the window
                // has been sized for display, so the default dialog size does not replace it.
                if (DialogHelper.dialog!!.window != null) {
                    DialogHelper.dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }

            7 -> (target as PlayerControlView).run {
                setControlsLocked(!isControlsLocked)
            }

            // Kinds 8 and 10 act only when a player exists and reports command 29 as available;
            // otherwise the click does nothing and the popup stays open.
            8 -> (target as OptionsAdapter).owner.run {
                val activePlayer = player
                if (activePlayer != null && (activePlayer as Player.Commands).isCommandAvailable(29)) {
                    val selectionParameters = (this.player as ExoPlayer).getTrackSelectionParameters()
                    val player2 = this.player
                    // A builder seeded from the current parameters keeps every other setting,
                    // while track type 1 loses its overrides and is enabled again.
                    val builder = TrackSelectionParameters.Builder(selectionParameters)
                    builder.clearOverrides(1)
                    builder.setTypeDisabled(1, false)
                    val updated = TrackSelectionParameters(builder)
                    (player2 as ExoPlayer).setTrackSelectionParameters(updated)
                    val label = resources.getString(R.string.text_auto_generated)
                    (labelHolder.prices as Array<String>)[1] = label
                    popup.dismiss()
                }
            }

            9 -> (target as ItemViewHolder).run {
                // Position 0 opens the primary options and position 1 the secondary ones; any
                // other position, including RecyclerView.NO_POSITION (-1) for a holder no longer
                // bound, only dismisses the popup.
                val position = bindingAdapterPosition
                host.run {
                    if (position == 0) {
                        showSettingsWindow(primaryOptions)
                    } else if (position == 1) {
                        showSettingsWindow(secondaryOptions)
                    } else {
                        popup.dismiss()
                    }
                }
            }

            10 -> (target as OptionsAdapter).owner.run {
                val activePlayer = player
                if (activePlayer != null && (activePlayer as Player.Commands).isCommandAvailable(29)) {
                    val selectionParameters = (this.player as ExoPlayer).getTrackSelectionParameters()
                    val player2 = this.player
                    val builder = TrackSelectionParameters.Builder(selectionParameters)
                    // Track type 3 is disabled outright, without clearing its overrides the way
                    // kind 8 does for type 1.
                    builder.setTypeDisabled(3, true)
                    val updated = TrackSelectionParameters(builder)
                    (player2 as ExoPlayer).setTrackSelectionParameters(updated)
                    popup.dismiss()
                }
            }

            11 -> {
                val controls = target as AnimatedControls
                // Pending hide callbacks are reset before either animation starts; a view other
                // than the two overflow buttons gets only this reset.
                controls.resetHideCallbacks()
                if (view.id == R.id.exo_overflow_show) {
                    controls.showAnimator.start()
                } else if (view.id == R.id.exo_overflow_hide) {
                    controls.hideAnimator.start()
                }
            }

            12 -> (target as SettingsFragment).run {
                // Focus is applied only when focusState is set; the list selection then moves to
                // just after the header before show(), so the popup opens at the first item.
                focusState?.let { ViewUtils.applyFocus(this, it) }
                popup.run {
                    listView?.setSelectionAfterHeaderView()
                    show()
                }
            }

            13 -> (target as androidx.mediarouter.app.e_2).dismiss()
            14 -> Toasty.a(target as Dialog, view)
            15 -> i9_2.a(target as i9_2, view)
            16 -> s4_2.a(target as s4_2, view)
            17 -> u7_2.a(target as u7_2, view)

            18 -> {
                // Builds a popup menu anchored to the clicked view and shows it
                val holder = target as PopupMenuHolder
                val context = view.context
                // The state object collects context, anchor, menu and popup, and the menu callback
                // and dismiss listener receive that same object, so every field is filled in
                // before the popup is shown at the end.
                val popupMenuState = PopupMenuState()
                popupMenuState.context = context
                popupMenuState.anchor = view
                val menuList = MenuList(context)
                popupMenuState.menu = menuList
                menuList.callback = MenuCallback(popupMenuState, 29)
                val popupMenu = MenuPopup(
                    R.attr.popupMenuStyle,
                    0,
                    context,
                    view,
                    menuList,
                    false
                )
                popupMenuState.popup = popupMenu
                popupMenu.dropDownGravity = 83
                popupMenu.onDismissListener = M0_2(popupMenuState, 0)

                // With no menuData the popup is still shown, only without items.
                val data = holder.menuData as MenuData?
                if (data != null) {
                    val itemsData = data.scope as MenuItemsData
                    val host = itemsData.host
                    val menu = popupMenuState.menu as MenuList
                    for (menuEntry in data.entries as List<MenuEntry>) {
                        // size is read before addItem, so each click listener gets the index its
                        // own item will take: with two items already present, the next entry gets
                        // 2.
                        val size = menu.items.size
                        val text = menuEntry.text
                        val resolver = itemsData.resolver
                        // Each label is evaluated against the resolver while the menu is built, so
                        // it reflects the resolver's state when the popup opens.
                        val add = menu.addItem(0, 0, 0, text.evaluate(resolver) as CharSequence)
                        val owner = data.owner as u_2
                        add.clickListener = MenuItemClickListener(host, menuEntry, resolver, owner, size)
                    }
                }
                val shownPopup = popupMenuState.popup as MenuPopup
                // A popup that is already showing is left as it is; otherwise a null anchor view
                // throws instead of showing.
                if (!shownPopup.isShowing()) {
                    if (shownPopup.anchorView == null) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                    shownPopup.showPopup(0, 0, false, false)
                }
            }

            19 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            20 -> (target as MaterialDatePicker).run {
                C.isEnabled = g().j0()
                A.toggle()
                // p flips on each click: 1 becomes 0, and any other value becomes 1.
                p = if (p == 1) 0 else 1
                k(A)
                j()
            }

            21 -> (target as ClearTextEndIconDelegate).run {
                // Nothing happens while i is null.
                i?.let {
                    it.text?.clear()
                    q()
                }
            }

            22 -> (target as DropdownMenuEndIconDelegate).u()

            23 -> (target as PasswordToggleEndIconDelegate).run {
                if (f != null) {
                    // The cursor position is saved first because swapping the transformation
                    // method resets the selection; it is restored only when non-negative, since -1
                    // means the field had no selection.
                    val selectionEnd = f!!.selectionEnd
                    // A null transformation method shows the text in plain form; otherwise the
                    // shared PasswordTransformationMethod instance masks it.
                    if (f != null && f!!.transformationMethod is PasswordTransformationMethod) {
                        f!!.transformationMethod = null
                    } else {
                        f!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        f!!.setSelection(selectionEnd)
                    }
                    q()
                }
            }

            24 -> x2_2.b(target as x2_2, view)
            25 -> IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, view)
            26 -> (target as AboutUsActivity).run { finish() }
            27 -> (target as DrawerLayout).run { t() }
            28 -> (target as SettingsPresenterHolder).presenter.run {
                // state must be a SettingsState; a copy with true as copy's first argument is
                // handed to update.
                update((state as SettingsState).copy(true))
            }

            else -> (target as ListViewHolderHost).recyclerView.smoothScrollToPosition(0)
        }
    }
}
