/*
 * Verticals page that switches a ViewFlipper between three children: index 0 through showProgress,
 * 1 for the user's current location with a map image and reverse-geocoded address, and 2 for a
 * selected place's details. The selected place is kept in KeyboardSession, so attaching restores
 * it, detaching clears it, and OnLocationSelectedEvent stores a new one before showing it again.
 * The onEvent handlers are registered with Events only between attach and detach. A three-column
 * grid of popular places, built lazily by ensureAdapter, sends taps either to requestLocation or,
 * when a location is known, to the VerticalsCallbacks.
 */
package ru.yandex.androidkeyboard.verticals;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.location.Location;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.android.inputmethod.keyboard.KeyboardSession;
import com.android.inputmethod.latin.utils.ResourceUtils;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.StyleAttrs;
import ru.yandex.androidkeyboard.data.AddressGeocoder;
import ru.yandex.androidkeyboard.data.model.Address;
import ru.yandex.androidkeyboard.data.model.Place;
import ru.yandex.androidkeyboard.events.Events;
import ru.yandex.androidkeyboard.events.OnKeyboardStartInputViewEvent;
import ru.yandex.androidkeyboard.events.OnLocationAddressClickEvent;
import ru.yandex.androidkeyboard.events.OnLocationSelectedEvent;
import ru.yandex.androidkeyboard.events.ShowBottomLocationMetaEvent;
import ru.yandex.androidkeyboard.maps.MapImageUrlBuilder;
import ru.yandex.androidkeyboard.themes.ThemeMixin;
import ru.yandex.androidkeyboard.themes.ThemeMixinManager;
import ru.yandex.androidkeyboard.utils.LocationProvider;
import ru.yandex.androidkeyboard.utils.RxUtils;
import ru.yandex.androidkeyboard.utils.SpacingItemDecoration;

public class PlacesPageView extends LinearLayout {

    /**
     * Kept only until ensureAdapter passes it to the adapter and recycles it; the two colors are
     * read from it in the constructor before that.
     */
    private final TypedArray styleAttributes;
    private final int nameColor;
    private final int textColor;
    private PopularPlacesAdapter adapter;
    /**
     * Set in onMeasure and zero before the first measure; requestLocation uses both as the map
     * image size.
     */
    private int contentWidth;
    private int contentHeight;

    private ViewFlipper flipper;
    private RecyclerView popularList;
    private ImageView locationImage;
    private TextView fullAddressView;
    private ImageView backgroundImage;
    private TextView nameView;
    private TextView addressView;
    private TextView hoursView;
    private TextView phoneView;
    private TextView averageBillView;

    private AddressGeocoder geocoder;
    /**
     * Current reverse-geocode subscription, replaced by each loadAddress and dropped on detach.
     */
    private e.k addressSubscription;

    /**
     * Must be set before a popular place is tapped or an address click arrives, as both paths use
     * it unchecked.
     */
    private VerticalsCallbacks verticalsActions;

    public PlacesPageView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.verticalsViewStyle);
    }

    public PlacesPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ThemeMixinManager themeMixinManager = ThemeMixinManager.getInstance(getContext());
        ThemeMixin themeMixin = themeMixinManager.getCurrentTheme();
        styleAttributes = context.obtainStyledAttributes(attrs, StyleAttrs.StyleableIds.VerticalsView, defStyleAttr, R.style.VerticalsView);

        textColor = themeMixin.getColor(R.style.VerticalsView, styleAttributes, 0);
        nameColor = themeMixin.getColor(R.style.VerticalsView, styleAttributes, 1);


        geocoder = AddressGeocoder.getInstance();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Resources res = getContext().getResources();

        // The measure specs are ignored: the width is the default keyboard width plus horizontal
        // padding.
        contentWidth = ResourceUtils.getDefaultKeyboardWidth(res) + getPaddingLeft() + getPaddingRight();
        // Needs a non-null parent and takes its current height, which is zero if the parent has
        // not been laid out yet.
        contentHeight = ((View) getParent()).getHeight();

        setMeasuredDimension(contentWidth, contentHeight);

        // Two rows share the height, so a height of 600 with spacing 8 gives items 600 / 2 - 8 =
        // 292 pixels tall.
        int popularImageHeight = contentHeight / 2 - res.getDimensionPixelSize(R.dimen.verticals_images_popular_spacing);

        // onMeasure and onFinishInflate may each be first to need the adapter, so both go through
        // the once-only guard.
        ensureAdapter();
        adapter.setItemHeight(popularImageHeight);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The same spacing is subtracted from the item height in onMeasure.
        int spacing = getResources().getDimensionPixelSize(R.dimen.verticals_images_popular_spacing);

        ensureAdapter();

        flipper = (ViewFlipper) findViewById(R.id.viewFlipper);
        popularList = (RecyclerView) findViewById(R.id.recyclerViewPopular);
        popularList.a(new SpacingItemDecoration(3, spacing));
        popularList.setHasFixedSize(true);
        // Three columns, matching the count given to SpacingItemDecoration.
        popularList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        popularList.setAdapter(adapter);

        locationImage = (ImageView) findViewById(R.id.imageViewMyLocation);
        fullAddressView = (TextView) findViewById(R.id.textViewFullAddress);
        backgroundImage = (ImageView) findViewById(R.id.imageViewBackground);
        nameView = (TextView) findViewById(R.id.textViewName);
        addressView = (TextView) findViewById(R.id.textViewAddress);
        hoursView = (TextView) findViewById(R.id.textViewHours);
        phoneView = (TextView) findViewById(R.id.textViewPhone);
        averageBillView = (TextView) findViewById(R.id.textViewAverageBill);

        // Colors come from the theme lookups made in the constructor.
        nameView.setTextColor(nameColor);
        addressView.setTextColor(textColor);
        hoursView.setTextColor(textColor);
        phoneView.setTextColor(textColor);
        averageBillView.setTextColor(textColor);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Shows the session's place if there is one, otherwise child 0.
        restoreSelectedPlace();
        Events.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the session place means the next attach shows child 0 unless a new place is
        // stored meanwhile.
        KeyboardSession.getInstance().setPlace(null);
        Events.unregister(this);
        // Stops a pending geocode result from updating this view after detach.
        RxUtils.unsubscribe(addressSubscription);
    }

    public void setVerticalsActions(VerticalsCallbacks verticalsActions) {
        this.verticalsActions = verticalsActions;
    }

    public void showProgress() {
        flipper.setDisplayedChild(0);
    }

    public void requestLocation() {
        Location location = LocationProvider.getInstance().getLocation();

        if (location != null) {
            flipper.setDisplayedChild(1);

            // The image size is whatever the last onMeasure produced.
            String url = new MapImageUrlBuilder().location(location).size(contentWidth, contentHeight).build();

            com.bumptech.glide.e_2.b(getContext()).a(url).a(locationImage);

            loadAddress(location);
        } else {
            // Without a known location only a toast is shown and the flipper stays as it was.
            Toast.makeText(getContext(), R.string.settings_geo_vert_error, Toast.LENGTH_SHORT).show();
        }
    }

    public void onPopularSelected(String url, String text) {
        verticalsActions.onPlaceSelected(text, url);
    }

    public void showPlace(Place place) {
        flipper.setDisplayedChild(2);

        // The name field shows the place type.
        nameView.setText(place.getType());
        addressView.setText(place.getAddress());

        // Hours, average bill and phone are each hidden when empty, so a place without them leaves
        // no blank rows.
        if (!TextUtils.isEmpty(place.getHours())) {
            hoursView.setVisibility(VISIBLE);
            hoursView.setText(place.getHours());
        } else {
            hoursView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(place.getAverageBill())) {
            averageBillView.setVisibility(VISIBLE);
            averageBillView.setText(place.getAverageBill());
        } else {
            averageBillView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(place.getPhoneFormatted())) {
            phoneView.setVisibility(VISIBLE);
            phoneView.setText(place.getPhoneFormatted());
            // The lambda captures this place, so a later showPlace replaces the listener for the
            // new place.
            phoneView.setOnClickListener(v -> dialPhone(place, v));
        } else {
            phoneView.setVisibility(GONE);
            // Clears the text and listener left by a place shown earlier.
            phoneView.setText(null);
            phoneView.setOnClickListener(null);
        }

        // getPhotos must be non-null; only the first photo is used as the background.
        if (!place.getPhotos().isEmpty()) {
            com.bumptech.glide.e_2.b(getContext()).a(place.getPhotos().get(0)).a().a(backgroundImage);
        } else {
            backgroundImage.setImageDrawable(null);
        }
    }

    private void dialPhone(Place place, View v) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + place.getPhoneFormatted()));
        // NEW_TASK lets startActivity succeed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        getContext().startActivity(intent);
    }

    private void ensureAdapter() {
        // The guard makes the TypedArray recycled exactly once; after this it must not be read
        // again.
        if (adapter != null) return;

        adapter = new PopularPlacesAdapter(getContext(), styleAttributes);
        styleAttributes.recycle();

        adapter.setListener(new PopularPlacesAdapter.Listener() {
            @Override
            public void onMyLocationClicked() {
                requestLocation();
            }

            @Override
            public void onPopularClicked(String url, String title) {
                // The location is checked again here so a popular pick is forwarded only when a
                // location is known.
                Location location = LocationProvider.getInstance().getLocation();

                if (location != null) {
                    onPopularSelected(url, title);
                } else {
                    Toast.makeText(getContext(), R.string.settings_geo_vert_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void loadAddress(final Location location) {
        // Dropping the previous subscription keeps only the newest request able to set the address
        // text.
        RxUtils.unsubscribe(addressSubscription);
        addressSubscription = geocoder
                .reverseGeocode(location.getLatitude(), location.getLongitude())
                .b(e.g.a_2.c())
                .a(e.a.b.a_2.a())
                .b(new e.j<Address>() {
                    @Override
                    public void p_() {

                    }

                    @Override
                    public void a(Throwable e) {
                        // On error the fallback text is shown and no location event is sent.
                        final String message = getResources().getString(R.string.unknown_address);
                        fullAddressView.setText(message);

                    }

                    @Override
                    public void a(Address address) {
                        String addressString;

                        // A null address also falls back to the unknown-address string.
                        if(address != null){
                            addressString  = address.getFullAddress();
                        }else{
                            addressString = getResources().getString(R.string.unknown_address);
                        }

                        fullAddressView.setText(addressString);

                       // The event carries a place at the same coordinates with exactly the text
                       // shown, including the fallback string.
                       a.a.a.c_2.a().d(new ShowBottomLocationMetaEvent(Place.createMyPlace(location.getLatitude(), location.getLongitude(), addressString)));

                    }
                });
    }

    private void restoreSelectedPlace() {
        Place place = KeyboardSession.getInstance().getPlace();
        if (place != null) {
            showPlace(place);
        } else {
            showProgress();
        }
    }

    public void onEvent(OnLocationSelectedEvent event) {
        Place place = event.getPlace();
        // Storing the place first lets restoreSelectedPlace show it; a null place leads to child
        // 0.
        KeyboardSession.getInstance().setPlace(place);
        restoreSelectedPlace();
    }

    public void onEvent(OnKeyboardStartInputViewEvent event) {
        showProgress();
    }

    public void onEvent(OnLocationAddressClickEvent event) {
        // The address click is forwarded only while place details are shown; the flipper then
        // always returns to child 0.
        if(flipper.getDisplayedChild() == 2) {
            verticalsActions.onAddressClick();
        }

        showProgress();
    }
}
