/*
 * Drives a home-feed RecyclerView in one of two layout sets, chosen by kind. Each FeedItem's type
 * string maps to a view type, onCreateViewHolder builds the matching row holder, and
 * onBindViewHolder fills that holder from one of the item's lists (categoryList, eventList,
 * liveList or sliderList). Section rows nest a second RecyclerView whose adapter is rebuilt on
 * every bind. The touch listener and the slider adapter are attached only once per holder. items
 * and context must be assigned before the adapter is attached, and context must be a
 * FragmentActivity. The shared firstRun flag and tracker decide which single ads row calls
 * showBannerAd.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.nemosofts.material.EnchantedViewPager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.misc.Holder;
import app.misc.ItemCallback;
import app.player.ClickHandler;
import app.ui.PanelAdapter;
import app.model.FeedItem;
import api.ApiClient;
import app.listener.TouchListener;
import app.session.UserSession;
import app.util.ViewInflater;
import app.section.BannerViewHolder;
import app.section.GridViewHolder;
import app.section.ItemListAdapter;
import app.section.RowViewHolder;
import app.section.SecondRowViewHolder;
import app.section.SectionClickListener;
import app.section.SliderPagerAdapter;
import app.section.SliderViewHolder;
import app.section.ThirdRowViewHolder;

import java.util.List;
import com.cysalix.R;

public final class HomeAdapter extends RecyclerView.Adapter {

    /**
     * 0 selects the first layout set; any other value selects the second. Fixed for the adapter's
     * life.
     */
    public final int kind;
    /**
     * Raw list that must hold FeedItem objects. Both getItemViewType and onBindViewHolder cast its
     * elements without checking.
     */
    public List items;
    /**
     * Cast to FragmentActivity in every section bind, so any other Context type fails with
     * ClassCastException there.
     */
    public Context context;
    /**
     * A Boolean object, not a primitive. Only Boolean.TRUE lets an ads row load a banner; null or
     * false means no ads row ever calls showBannerAd.
     */
    public Boolean firstRun;
    /**
     * Must be non-null whenever firstRun is true, because the first ads row bound calls
     * showBannerAd on it.
     */
    public ApiClient tracker;
    public UserSession listener;
    public int position;

    public HomeAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final int getItemCount() {
        // Both branches give the same count. A null items list throws NullPointerException as soon
        // as RecyclerView asks for the count.
        switch (kind) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final long getItemId(int i) {
        // The id is simply the adapter position, so an id follows the slot, not the FeedItem in
        // it.
        switch (kind) {
            case 0:
                return i;
            default:
                return i;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // Maps the item's type string to a view type that onCreateViewHolder must decode with the
        // same numbers. For example, in kind 0 "live" gives 3 and then a ListViewHolder; any
        // unknown string gives 0, which becomes a progress row.
        switch (kind) {
            case 0:
                // A switch on a null String throws NullPointerException, so every FeedItem needs a
                // non-null type.
                String str = ((FeedItem) items.get(i)).type;
                switch (str) {
                    case "ads":
                        return 5;
                    case "category":
                        return 1;
                    case "event":
                        return 2;
                    case "live":
                        return 3;
                    default:
                        return 0;
                }
            default:
                // The second set adds "slider" (1) and "recent" (5), so the numbers for ads,
                // category, event and live are shifted up by one compared with kind 0.
                String str2 = ((FeedItem) items.get(i)).type;
                switch (str2) {
                    case "ads":
                        return 6;
                    case "category":
                        return 2;
                    case "event":
                        return 3;
                    case "live":
                        return 4;
                    case "recent":
                        return 5;
                    case "slider":
                        return 1;
                    default:
                        return 0;
                }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (kind) {
            case 0:
                // Items are read by getAbsoluteAdapterPosition rather than the bind argument i,
                // and each section row takes its title and one list from that FeedItem.
                boolean isSection = holder instanceof SectionViewHolder;
                Context context = this.context;
                List<FeedItem> list = this.items;
                if (isSection) {
                    SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                    sectionViewHolder.titleView.setText(list.get(holder.getAbsoluteAdapterPosition()).title);
                    // Category lists use ItemListAdapter mode 0, paired below with ResultCallback
                    // 0. A new adapter is built on every bind, so the nested list always reflects
                    // the current item.
                    ItemListAdapter itemListAdapter = new ItemListAdapter(list.get(holder.getAbsoluteAdapterPosition()).categoryList, 0);
                    RecyclerView recyclerView = sectionViewHolder.recyclerView;
                    ResultCallback resultCallback = new ResultCallback(this, holder, 0);
                    FragmentActivity fragmentActivity = (FragmentActivity) context;
                    // Only the holder's first bind (no adapter yet) adds the touch listener: it
                    // reads the row's position when tapped, so a rebind needs no other.
                    if (recyclerView.getAdapter() == null) {
                        recyclerView.addOnItemTouchListener(new TouchListener(fragmentActivity, resultCallback));
                    }
                    recyclerView.setAdapter(itemListAdapter);
                    // The header container gets a ClickHandler with code 10 and the holder, while
                    // the event and live headers in this set use MenuItemListener with 0 and 1.
                    sectionViewHolder.container.setOnClickListener(new ClickHandler(10, this, holder));
                    break;
                } else if (holder instanceof FooterViewHolder) {
                    FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                    footerViewHolder.titleView.setText(list.get(holder.getAbsoluteAdapterPosition()).title);
                    // Event lists use ItemListAdapter mode 1, paired with ResultCallback 1,
                    // mirroring the category row.
                    ItemListAdapter itemListAdapter2 = new ItemListAdapter(list.get(holder.getAbsoluteAdapterPosition()).eventList, 1);
                    RecyclerView recyclerView2 = footerViewHolder.recyclerView;
                    ResultCallback resultCallback2 = new ResultCallback(this, holder, 1);
                    FragmentActivity fragmentActivity = (FragmentActivity) context;
                    if (recyclerView2.getAdapter() == null) {
                        recyclerView2.addOnItemTouchListener(new TouchListener(fragmentActivity, resultCallback2));
                    }
                    recyclerView2.setAdapter(itemListAdapter2);
                    footerViewHolder.container.setOnClickListener(new MenuItemListener(this, 0));
                    break;
                } else if (holder instanceof ListViewHolder) {
                    ListViewHolder listViewHolder = (ListViewHolder) holder;
                    listViewHolder.titleView.setText(list.get(holder.getAbsoluteAdapterPosition()).title);
                    // Live rows use the three-argument ImageListAdapter constructor, which always
                    // sets that adapter's kind to 2 (section-item rows). The ItemCallback here
                    // carries code 28, while the second set passes 26.
                    ImageListAdapter imageListAdapter = new ImageListAdapter((FragmentActivity) context, list.get(holder.getAbsoluteAdapterPosition()).liveList, new ItemCallback(this, holder, false, 28));
                    listViewHolder.recyclerView.setAdapter(imageListAdapter);
                    listViewHolder.container.setOnClickListener(new MenuItemListener(this, 1));
                    break;
                } else if (holder instanceof EmptyViewHolder) {
                    // firstRun is shared by the whole adapter, so only the first ads row bound
                    // gets a showBannerAd call. Later ads rows get none.
                    EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                    // The banner is loaded only once.
                    if (Boolean.TRUE.equals(this.firstRun)) {
                        // Cleared before showBannerAd, so there is no second attempt even if that
                        // call fails or throws.
                        this.firstRun = false;
                        this.tracker.showBannerAd(emptyViewHolder.container, "search_page");
                        break;
                    }
                }
                // A ProgressHolder, and any ads row bound while firstRun is not TRUE, matches no
                // branch that binds anything, so it keeps its inflated state.
                break;
            default:
                boolean isSlider = holder instanceof SliderViewHolder;
                Context context2 = this.context;
                List<FeedItem> list2 = this.items;
                if (isSlider) {
                    SliderViewHolder sliderViewHolder = (SliderViewHolder) holder;
                    // The pager adapter is built only on the holder's first bind, so a recycled
                    // slider holder keeps the slides it was first given even if it is bound to
                    // another position.
                    if (sliderViewHolder.adapter == null) {
                        EnchantedViewPager enchantedViewPager = sliderViewHolder.viewPager;
                        enchantedViewPager.setFocusable(false);
                        SliderPagerAdapter sliderPagerAdapter = new SliderPagerAdapter((FragmentActivity) context2, list2.get(holder.getAbsoluteAdapterPosition()).sliderList);
                        sliderViewHolder.adapter = sliderPagerAdapter;
                        enchantedViewPager.setAdapter(sliderPagerAdapter);
                        // With more than two slides the pager opens on index 1. For example, with
                        // 3 slides it starts on the second; with 1 or 2 slides setCurrentItem is
                        // not called.
                        if (sliderViewHolder.adapter.items.size() > 2) {
                            enchantedViewPager.setCurrentItem(1);
                            break;
                        }
                    }
                } else if (holder instanceof GridViewHolder) {
                    GridViewHolder gridViewHolder = (GridViewHolder) holder;
                    gridViewHolder.titleView.setText(list2.get(holder.getAbsoluteAdapterPosition()).title);
                    // The "recent" type (view type 5) is filled from the item's liveList, here
                    // through PanelAdapter and a Holder with code 25.
                    PanelAdapter panelAdapter = new PanelAdapter((FragmentActivity) context2, list2.get(holder.getAbsoluteAdapterPosition()).liveList, new Holder(this, holder, false, 25));
                    gridViewHolder.recyclerView.setAdapter(panelAdapter);
                    // The second set uses SectionClickListener for headers: 0 for recent rows and
                    // 1 for event rows. Category and live headers use ClickHandler code 10.
                    gridViewHolder.container.setOnClickListener(new SectionClickListener(this, 0));
                    break;
                } else if (holder instanceof RowViewHolder) {
                    RowViewHolder rowViewHolder = (RowViewHolder) holder;
                    rowViewHolder.titleView.setText(list2.get(holder.getAbsoluteAdapterPosition()).title);
                    // Same pairing as kind 0: category lists use mode 0 with ResultCallback 0,
                    // event lists mode 1 with ResultCallback 1.
                    ItemListAdapter itemListAdapter3 = new ItemListAdapter(list2.get(holder.getAbsoluteAdapterPosition()).categoryList, 0);
                    RecyclerView recyclerView3 = rowViewHolder.recyclerView;
                    ResultCallback rowTouchListener = new ResultCallback(this, holder, 0);
                    FragmentActivity fragmentActivity2 = (FragmentActivity) context2;
                    // Only the holder's first bind (no adapter yet) adds the touch listener: it
                    // reads the row's position when tapped, so a rebind needs no other.
                    if (recyclerView3.getAdapter() == null) {
                        recyclerView3.addOnItemTouchListener(new TouchListener(fragmentActivity2, rowTouchListener));
                    }
                    recyclerView3.setAdapter(itemListAdapter3);
                    rowViewHolder.container.setOnClickListener(new ClickHandler(10, this, holder));
                    break;
                } else if (holder instanceof SecondRowViewHolder) {
                    SecondRowViewHolder secondRowViewHolder = (SecondRowViewHolder) holder;
                    secondRowViewHolder.titleView.setText(list2.get(holder.getAbsoluteAdapterPosition()).title);
                    // Event lists again use ItemListAdapter mode 1 with ResultCallback 1. The
                    // touch listener is added only while the nested list has no adapter yet.
                    ItemListAdapter itemListAdapter4 = new ItemListAdapter(list2.get(holder.getAbsoluteAdapterPosition()).eventList, 1);
                    RecyclerView recyclerView4 = secondRowViewHolder.recyclerView;
                    ResultCallback rowTouchListener2 = new ResultCallback(this, holder, 1);
                    FragmentActivity fragmentActivity3 = (FragmentActivity) context2;
                    if (recyclerView4.getAdapter() == null) {
                        recyclerView4.addOnItemTouchListener(new TouchListener(fragmentActivity3, rowTouchListener2));
                    }
                    recyclerView4.setAdapter(itemListAdapter4);
                    secondRowViewHolder.container.setOnClickListener(new SectionClickListener(this, 1));
                    break;
                } else if (holder instanceof ThirdRowViewHolder) {
                    ThirdRowViewHolder thirdRowViewHolder = (ThirdRowViewHolder) holder;
                    thirdRowViewHolder.titleView.setText(list2.get(holder.getAbsoluteAdapterPosition()).title);
                    // Live rows in this set use the same kind-2 ImageListAdapter path as kind 0,
                    // with ItemCallback code 26 instead of 28.
                    ImageListAdapter imageListAdapter2 = new ImageListAdapter((FragmentActivity) context2, list2.get(holder.getAbsoluteAdapterPosition()).liveList, new ItemCallback(this, holder, false, 26));
                    thirdRowViewHolder.recyclerView.setAdapter(imageListAdapter2);
                    thirdRowViewHolder.container.setOnClickListener(new ClickHandler(10, this, holder));
                    break;
                } else if (holder instanceof BannerViewHolder) {
                    // Same shared firstRun rule as kind 0: only the first banner row bound calls
                    // showBannerAd.
                    BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                    // The banner is loaded only once.
                    if (Boolean.TRUE.equals(this.firstRun)) {
                        this.firstRun = false;
                        this.tracker.showBannerAd(bannerViewHolder.container, "banner_home");
                        break;
                    }
                }
                // Progress rows, a slider rebound after its first bind, a slider with two or fewer
                // slides, and ads rows after the first all end here without further binding.
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                // The view types here must match getItemViewType's kind-0 numbers: 1 gives the
                // category section, 2 the event section, 3 the live section and 5 the banner.
                // Anything else gives a progress row.
                if (i == 1) {
                    View view = ViewInflater.inflate(viewGroup, R.layout.row_section, viewGroup, false);
                    SectionViewHolder sectionViewHolder = new SectionViewHolder(view);
                    sectionViewHolder.recyclerView = (RecyclerView) view.findViewById(R.id.rv_section);
                    sectionViewHolder.titleView = (TextView) view.findViewById(R.id.tv_section_title);
                    sectionViewHolder.container = (LinearLayout) view.findViewById(R.id.ll_section_header);
                    RecyclerView recyclerView = sectionViewHolder.recyclerView;
                    // Each section row inflates the same row_section layout. The three kind-0
                    // section types differ only in holder class and in the int passed to
                    // LinearLayoutManager: 0 for category and live, 1 for event.
                    recyclerView.setLayoutManager(new LinearLayoutManager(0));
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    return sectionViewHolder;
                }
                if (i == 2) {
                    View view = ViewInflater.inflate(viewGroup, R.layout.row_section, viewGroup, false);
                    FooterViewHolder footerViewHolder = new FooterViewHolder(view);
                    footerViewHolder.recyclerView = (RecyclerView) view.findViewById(R.id.rv_section);
                    footerViewHolder.titleView = (TextView) view.findViewById(R.id.tv_section_title);
                    footerViewHolder.container = (LinearLayout) view.findViewById(R.id.ll_section_header);
                    RecyclerView recyclerView2 = footerViewHolder.recyclerView;
                    recyclerView2.setLayoutManager(new LinearLayoutManager(1));
                    recyclerView2.setItemAnimator(new DefaultItemAnimator());
                    return footerViewHolder;
                }
                if (i == 3) {
                    View view = ViewInflater.inflate(viewGroup, R.layout.row_section, viewGroup, false);
                    ListViewHolder listViewHolder = new ListViewHolder(view);
                    listViewHolder.recyclerView = (RecyclerView) view.findViewById(R.id.rv_section);
                    listViewHolder.titleView = (TextView) view.findViewById(R.id.tv_section_title);
                    listViewHolder.container = (LinearLayout) view.findViewById(R.id.ll_section_header);
                    RecyclerView recyclerView3 = listViewHolder.recyclerView;
                    recyclerView3.setLayoutManager(new LinearLayoutManager(0));
                    recyclerView3.setItemAnimator(new DefaultItemAnimator());
                    return listViewHolder;
                }
                // Type 0 (an unknown feed type) and type 4, which kind 0 never produces, both fall
                // to the progress row. Its ProgressBar lookup result is not kept anywhere.
                if (i != 5) {
                    View view = ViewInflater.inflate(viewGroup, R.layout.row_progress, viewGroup, false);
                    ProgressHolder progressHolder = new ProgressHolder(view);
                    ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb_load_more);
                    return progressHolder;
                }
                // Type 5 (ads) gets only a container, filled by showBannerAd on the first bind.
                EmptyViewHolder emptyViewHolder = new EmptyViewHolder(ViewInflater.inflate(viewGroup, R.layout.row_banner, viewGroup, false));
                emptyViewHolder.container = (LinearLayout) emptyViewHolder.itemView.findViewById(R.id.ll_banner_container);
                return emptyViewHolder;
            default:
                // The view types here must match getItemViewType's second mapping: 1 slider, 2
                // category, 3 event, 4 live, 5 recent, 6 ads. Anything else gives a progress row.
                if (i == 1) {
                    View view = ViewInflater.inflate(viewGroup, R.layout.row_slider, viewGroup, false);
                    SliderViewHolder sliderViewHolder = new SliderViewHolder(view);
                    EnchantedViewPager enchantedViewPager = (EnchantedViewPager) view.findViewById(R.id.vp_slider);
                    sliderViewHolder.viewPager = enchantedViewPager;
                    enchantedViewPager.b = true;
                    // The same pixel size from slider_page_margin pads both sides. With
                    // setClipToPadding(false), the pager's children are also drawn inside that
                    // padding rather than clipped at it.
                    int dimensionPixelSize = enchantedViewPager.getResources().getDimensionPixelSize(R.dimen.slider_page_margin);
                    enchantedViewPager.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
                    enchantedViewPager.setClipToPadding(false);
                    enchantedViewPager.c = true;
                    // A negative page margin of -5 is passed as is, so adjacent pages are set 5
                    // units closer than zero spacing.
                    enchantedViewPager.setPageMargin(-5);
                    return sliderViewHolder;
                }
                if (i == 2) {
                    View view = ViewInflater.inflate(viewGroup, R.layout.row_section, viewGroup, false);
                    RowViewHolder rowViewHolder = new RowViewHolder(view);
                    rowViewHolder.recyclerView = (RecyclerView) view.findViewById(R.id.rv_section);
                    rowViewHolder.titleView = (TextView) view.findViewById(R.id.tv_section_title);
                    rowViewHolder.container = (LinearLayout) view.findViewById(R.id.ll_section_header);
                    RecyclerView recyclerView4 = rowViewHolder.recyclerView;
                    recyclerView4.setLayoutManager(new LinearLayoutManager(0));
                    recyclerView4.setItemAnimator(new DefaultItemAnimator());
                    return rowViewHolder;
                }
                if (i == 3) {
                    View view = ViewInflater.inflate(viewGroup, R.layout.row_section, viewGroup, false);
                    SecondRowViewHolder secondRowViewHolder = new SecondRowViewHolder(view);
                    secondRowViewHolder.recyclerView = (RecyclerView) view.findViewById(R.id.rv_section);
                    secondRowViewHolder.titleView = (TextView) view.findViewById(R.id.tv_section_title);
                    secondRowViewHolder.container = (LinearLayout) view.findViewById(R.id.ll_section_header);
                    RecyclerView recyclerView5 = secondRowViewHolder.recyclerView;
                    // As in kind 0, event sections pass 1 to LinearLayoutManager while the other
                    // section types pass 0.
                    recyclerView5.setLayoutManager(new LinearLayoutManager(1));
                    recyclerView5.setItemAnimator(new DefaultItemAnimator());
                    return secondRowViewHolder;
                }
                if (i == 4) {
                    View view = ViewInflater.inflate(viewGroup, R.layout.row_section, viewGroup, false);
                    ThirdRowViewHolder thirdRowViewHolder = new ThirdRowViewHolder(view);
                    thirdRowViewHolder.recyclerView = (RecyclerView) view.findViewById(R.id.rv_section);
                    thirdRowViewHolder.titleView = (TextView) view.findViewById(R.id.tv_section_title);
                    thirdRowViewHolder.container = (LinearLayout) view.findViewById(R.id.ll_section_header);
                    RecyclerView recyclerView6 = thirdRowViewHolder.recyclerView;
                    recyclerView6.setLayoutManager(new LinearLayoutManager(0));
                    recyclerView6.setItemAnimator(new DefaultItemAnimator());
                    return thirdRowViewHolder;
                }
                // Type 5 ("recent") uses GridViewHolder with the same row_section layout and a
                // LinearLayoutManager built with 0, like the category and live rows.
                if (i == 5) {
                    View view = ViewInflater.inflate(viewGroup, R.layout.row_section, viewGroup, false);
                    GridViewHolder gridViewHolder = new GridViewHolder(view);
                    gridViewHolder.recyclerView = (RecyclerView) view.findViewById(R.id.rv_section);
                    gridViewHolder.titleView = (TextView) view.findViewById(R.id.tv_section_title);
                    gridViewHolder.container = (LinearLayout) view.findViewById(R.id.ll_section_header);
                    RecyclerView recyclerView7 = gridViewHolder.recyclerView;
                    recyclerView7.setLayoutManager(new LinearLayoutManager(0));
                    recyclerView7.setItemAnimator(new DefaultItemAnimator());
                    return gridViewHolder;
                }
                // Type 0 and any number outside 1 to 6 give a progress row, which onBindViewHolder
                // never fills.
                if (i != 6) {
                    View view = ViewInflater.inflate(viewGroup, R.layout.row_progress, viewGroup, false);
                    ProgressHolder progressHolder = new ProgressHolder(view);
                    ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb_load_more);
                    return progressHolder;
                }
                // Type 6 (ads) gets a container filled by showBannerAd on the first bind.
                BannerViewHolder bannerViewHolder = new BannerViewHolder(ViewInflater.inflate(viewGroup, R.layout.row_banner, viewGroup, false));
                bannerViewHolder.container = (LinearLayout) bannerViewHolder.itemView.findViewById(R.id.ll_banner_container);
                return bannerViewHolder;
        }
    }
}
