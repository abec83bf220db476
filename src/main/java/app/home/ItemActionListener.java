/*
 * Handles a click on a row, with the behaviour picked by a mode set at construction. Mode 0 asks
 * the server to remove the clicked notification when the user is logged in, handing a new progress
 * dialog to RemoveCallback. Modes 1 and 2 tell an ImageListAdapter's ListActionDispatcher to
 * expand or collapse a row. Other modes have a PanelAdapter's HomeAdapter show a live message for
 * the item, first checking the user's credit for a selected item when the host flag is FALSE.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.ProgressDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.misc.Holder;
import app.ui.PanelAdapter;
import callbacks.DispatchListener;
import app.model.Card;
import models.NotificationItem;
import api.ApiClient;
import network.RemoveCallback;
import app.section.ItemViewHolder;
import app.section.ListActionDispatcher;
import network.ApiRequestTask;
import app.session.UserSession;

import java.util.List;

import okhttp3.MultipartBody;
import com.cysalix.R;

    public final class ItemActionListener implements View.OnClickListener {
        public final RecyclerView.Adapter owner;
        /**
         * Index captured at construction; it is used to look up the item's selected flag and is
         * passed to collapse, while the other calls read the holder's position at click time.
         */
        public final int position;
        public final RecyclerView.ViewHolder holder;
        public final int mode;

        /**
         * Mode 0 constructor; position comes before holder here but after it in the other
         * constructor.
         */
        public ItemActionListener(PanelAdapter owner, int position, RecyclerView.ViewHolder holder) {
            this.mode = 0;
            this.owner = owner;
            this.position = position;
            this.holder = holder;
        }

        /**
         * Modes 1 and 2 need an ImageListAdapter owner; mode 2 also an ItemViewHolder. Any other mode needs a PanelAdapter whose host is a Boolean and whose
         * icons is a Holder, plus a DetailViewHolder.
         */
        public ItemActionListener(RecyclerView.Adapter owner, RecyclerView.ViewHolder holder, int position, int mode) {
            this.mode = mode;
            this.owner = owner;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            switch (this.mode) {
                case 0: {
                    // In mode 0 the PanelAdapter fields hold different types than in the default
                    // mode: labels is a List of NotificationItem, icons an ApiClient, prices a
                    // Context and host a UserSession.
                    PanelAdapter panelAdapter = (PanelAdapter) this.owner;
                    int size = ((List) panelAdapter.labels).size();
                    // Read at click time so that rows removed since binding don't shift the
                    // target. The same value is checked against the list, picks the notification
                    // id and goes to the remove callback.
                    int adapterPosition = this.holder.getAbsoluteAdapterPosition();
                    // A position of -1, such as RecyclerView.NO_POSITION for a holder that is no
                    // longer bound, or one at or past the list's end makes the click do nothing.
                    if (adapterPosition >= 0 && adapterPosition < size) {
                        if (((ApiClient)panelAdapter.icons).isLoggedIn()) {
                            ProgressDialog progressDialog = new ProgressDialog((Context) panelAdapter.prices);
                            RemoveCallback removeCallBack = new RemoveCallback(panelAdapter, progressDialog, adapterPosition);
                            String notificationId = ((NotificationItem) ((List) panelAdapter.labels).get(adapterPosition)).id;
                            String userId = ((UserSession) panelAdapter.host).getUserId();
                            // Besides the action name, only the notification id and the user id
                            // are non-empty strings in this request.
                            MultipartBody multipartBody = ((ApiClient)panelAdapter.icons).buildRequest("remove_notification", 0, notificationId, "", "", "", userId, "", "", "", "", "", "", "", null);
                            new ApiRequestTask(removeCallBack, multipartBody, 3).execute(null);
                            // This break skips the login-required toast below, so only logged-out
                            // users see it.
                            break;
                        }
                        Context context = (Context) panelAdapter.prices;
                        Toast.makeText(context, context.getString(R.string.err_login_required), 0).show();
                    }
                    break;
                }
                case 1: {
                    Boolean trueValue = Boolean.TRUE;
                    ImageListAdapter card = (ImageListAdapter) this.owner;
                    // subscribed decides the branch: TRUE always expands the row at its click-time
                    // position.
                    Boolean enabled = card.subscribed;
                    if (trueValue.equals(enabled)) {
                        ((ListActionDispatcher) card.callback).expand(this.holder.getAbsoluteAdapterPosition());
                        break;
                    }
                    // Reached only when subscribed is not TRUE; the XOR unboxes it, so the test
                    // holds when subscribed is FALSE and the item at the bound position is
                    // selected. Example: subscribed FALSE with the item selected gives
                    // collapse(position); subscribed FALSE with the item not selected falls
                    // through to expand.
                    if (trueValue.equals(((Card) card.items.get(this.position)).selected) && trueValue.equals(true ^ enabled)) {
                        ((ListActionDispatcher) card.callback).collapse(this.position);
                        break;
                    }
                    ((ListActionDispatcher) card.callback).expand(this.holder.getAbsoluteAdapterPosition());
                    break;
                }
                case 2: {
                    Boolean trueValue = Boolean.TRUE;
                    // Same rules as mode 1, except that the holder must be an ItemViewHolder or
                    // the cast throws ClassCastException.
                    ImageListAdapter listItem = (ImageListAdapter) this.owner;
                    Boolean enabled = listItem.subscribed;
                    if (trueValue.equals(enabled)) {
                        ((ListActionDispatcher) listItem.callback).expand(((ItemViewHolder) this.holder).getAbsoluteAdapterPosition());
                        break;
                    }
                    if (trueValue.equals(((Card) listItem.items.get(this.position)).selected) && trueValue.equals(true ^ enabled)) {
                        ((ListActionDispatcher) listItem.callback).collapse(this.position);
                        break;
                    }
                    ((ListActionDispatcher) listItem.callback).expand(((ItemViewHolder) this.holder).getAbsoluteAdapterPosition());
                    break;
                }
                default: {
                    Boolean trueValue = Boolean.TRUE;
                    PanelAdapter panelAdapter = (PanelAdapter) this.owner;
                    // Here host is a Boolean, icons a Holder pairing the outer row's holder
                    // (first) with the HomeAdapter (second), and prices the List of Card.
                    Boolean enabled = (Boolean) panelAdapter.host;
                    if (trueValue.equals(enabled)) {
                        int holderPosition = ((DetailViewHolder) this.holder).getAbsoluteAdapterPosition();
                        Holder pair = (Holder) panelAdapter.icons;
                        int parentPosition = ((RecyclerView.ViewHolder) pair.first).getAbsoluteAdapterPosition();
                        HomeAdapter notificationPresenter = (HomeAdapter) pair.second;
                        // The outer row's click-time position is stored on the HomeAdapter before
                        // showMessage is called with the inner item's position.
                        notificationPresenter.position = parentPosition;
                        notificationPresenter.tracker.showMessage(holderPosition, notificationPresenter.context.getString(R.string.type_live));
                        break;
                    }
                    // With host not TRUE, a selected item at the bound position goes through the
                    // credit check; an unselected one is handled like host TRUE below.
                    if (trueValue.equals(((Card) ((List) panelAdapter.prices).get(this.position)).selected) && trueValue.equals(true ^ enabled)) {
                        Holder pair = (Holder) panelAdapter.icons;
                        HomeAdapter notificationPresenter = (HomeAdapter) pair.second;
                        int credit = notificationPresenter.listener.getCredit();
                        ApiClient apiClient = notificationPresenter.tracker;
                        RecyclerView.ViewHolder baseViewHolder = (RecyclerView.ViewHolder) pair.first;
                        if (credit != 0) {
                            UserSession preferenceManager = notificationPresenter.listener;
                            // refresh() runs before the toast, and the toast reads the credit from
                            // the session again instead of reusing the value checked above.
                            preferenceManager.refresh();
                            notificationPresenter.position = baseViewHolder.getAbsoluteAdapterPosition();
                            Context context = notificationPresenter.context;
                            apiClient.showMessage(((DetailViewHolder) this.holder).getAbsoluteAdapterPosition(), context.getString(R.string.type_live));
                            Toast.makeText(context, "Your Total Credit (" + preferenceManager.getCredit() + ")", 0).show();
                            break;
                        }
                        // At zero credit nothing is shown yet; the result goes through
                        // DispatchListener, with the item's index at click time.
                        apiClient.loadCredit(((DetailViewHolder) this.holder).getAbsoluteAdapterPosition(), new DispatchListener(pair, 13));
                        break;
                    }
                    // Same steps as the host-TRUE branch: store the outer row's position, then
                    // show the live message for this item.
                    HomeAdapter notificationPresenter;
                    int holderPosition = ((DetailViewHolder) this.holder).getAbsoluteAdapterPosition();
                    Holder pair = (Holder) panelAdapter.icons;
                    int parentPosition = ((RecyclerView.ViewHolder) pair.first).getAbsoluteAdapterPosition();
                    notificationPresenter = (HomeAdapter) pair.second;
                    notificationPresenter.position = parentPosition;
                    notificationPresenter.tracker.showMessage(holderPosition, notificationPresenter.context.getString(R.string.type_live));
                    break;
                }
            }
        }
    }
