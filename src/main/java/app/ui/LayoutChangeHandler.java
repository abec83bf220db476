/*
 * Reacts to layout changes of a view on behalf of one owner, whose kind is fixed at construction.
 * For player controls, it keeps an open settings popup aligned after a resize. For the control
 * layout manager, it decides whether the controls must be stacked and defers the resulting
 * relayout through posted tasks. The banner case is forwarded with all arguments, and the carousel
 * case posts an update whenever any edge moved. Work that changes layout is posted rather than run
 * inline, so it runs after the current layout pass.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerControlViewLayoutManager;

import com.cysalix.R;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer;

import tasks.CarouselUpdate;

/**
 * Dispatches on type: 0 is a PlayerControlView, 1 a PlayerControlViewLayoutManager, 2 a
 * MultiBannerControlsContainer, and any other value a CarouselLayoutManager. The target must match
 * its type, or the cast throws ClassCastException.
 */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int type;
    public final Object target;

    public LayoutChangeHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0: {
                PlayerControlView controlView = (PlayerControlView) this.target;
                // Only size changes matter here; a move that keeps the same width and height
                // leaves the popup alone.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    PopupWindow popup = controlView.popup;
                    if (popup.isShowing()) {
                        controlView.reposition();
                        // The popup is re-anchored near the right edge. With a view width of 1000,
                        // a popup width of 400 and an offset of 20, x becomes 1000 - 400 - 20 =
                        // 580 and y becomes -10. The two -1 arguments keep the popup's current
                        // width and height.
                        int xOffset = controlView.getWidth() - popup.getWidth();
                        int offset = controlView.offset;
                        int yOffset = -offset / 2;
                        popup.update(controlView.findViewById(R.id.exo_settings_anchor), xOffset - offset, yOffset, -1, -1);
                    }
                }
                return;
            }
            case 1: {
                PlayerControlViewLayoutManager helper = (PlayerControlViewLayoutManager) this.target;
                View container = helper.container;
                // This is the space inside the container's padding that the controls may occupy.
                int availableWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                int availableHeight = container.getHeight() - container.getPaddingBottom() - container.getPaddingTop();
                View first = helper.first;
                int firstWidth = PlayerControlViewLayoutManager.measureWidth(first);
                int firstHorizontalPadding;
                if (first != null) {
                    int paddingLeft = first.getPaddingLeft();
                    firstHorizontalPadding = first.getPaddingRight() + paddingLeft;
                } else {
                    firstHorizontalPadding = 0;
                }
                // first's measured width minus its own horizontal padding; a null first gives 0
                // padding.
                int firstContentWidth = firstWidth - firstHorizontalPadding;
                int firstHeight;
                if (first == null) {
                    firstHeight = 0;
                } else {
                    firstHeight = first.getHeight();
                    ViewGroup.LayoutParams layoutParams = first.getLayoutParams();
                    // Margins count only when the layout params carry them; plain params add
                    // nothing.
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        firstHeight += params.topMargin + params.bottomMargin;
                    }
                }
                int firstVerticalPadding;
                if (first != null) {
                    int paddingTop = first.getPaddingTop();
                    firstVerticalPadding = first.getPaddingBottom() + paddingTop;
                } else {
                    firstVerticalPadding = 0;
                }
                int firstContentHeight = firstHeight - firstVerticalPadding;
                int leadWidth = PlayerControlViewLayoutManager.measureWidth(helper.lead);
                // The row must fit the wider of first's content or lead and trail side by side;
                // e.g. first 500, lead 200 and trail 250 give max(500, 450) = 500.
                int requiredWidth = Math.max(firstContentWidth, PlayerControlViewLayoutManager.measureWidth(helper.trail) + leadWidth);
                View second = helper.second;
                int secondHeight;
                if (second == null) {
                    secondHeight = 0;
                } else {
                    secondHeight = second.getHeight();
                    ViewGroup.LayoutParams layoutParams = second.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        secondHeight += params.topMargin + params.bottomMargin;
                    }
                }
                // Stack the controls when they no longer fit into the available space
                boolean stacked;
                // Both tests are strict. With 600 by 300 available, a required width of 500, a
                // second height of 60 and a first content height of 100, the height check is 300 >
                // 220 and the width check 600 > 500, so the controls are not stacked; an available
                // width of exactly 500 would stack them.
                if (availableWidth > requiredWidth && availableHeight > secondHeight * 2 + firstContentHeight) {
                    stacked = false;
                } else {
                    stacked = true;
                }
                // Task 1 is posted only when the stacked state flips, so repeated passes with the
                // same result schedule nothing; the new value is stored before posting.
                if (helper.stacked != stacked) {
                    helper.stacked = stacked;
                    view.post(new PostTask(helper, 1));
                }
                boolean widthChanged = right - left != oldRight - oldLeft;
                // Task 2 follows every width change while unstacked, even in a pass that also
                // posted task 1.
                if (!helper.stacked && widthChanged) {
                    view.post(new PostTask(helper, 2));
                }
                return;
            }
            case 2:
                // The banner container receives the view and all eight edge values unchanged.
                MultiBannerControlsContainer.b((MultiBannerControlsContainer) this.target, view, left, top, right, bottom, oldLeft,
                        oldTop, oldRight, oldBottom);
                return;
            default: {
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) this.target;
                // Any edge move counts here, including a shift without a size change, unlike the
                // player case.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new CarouselUpdate(layoutManager, 16));
                }
                return;
            }
        }
    }
}
