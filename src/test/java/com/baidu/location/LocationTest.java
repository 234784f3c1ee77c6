/*
 * Robolectric tests that use a Geocoder shadow returning one fixed address for every point. The
 * first test builds the navigation screen straight from intent extras, checks its labels and map
 * centre, then opens the navigation sheet with only the Baidu map package installed. The second
 * test makes two friends, has Ann pick a place on the map with her position fixed by the
 * lx.location property, and checks the JSON Bob receives. Bob then sends a place back, and the
 * test taps its card in Ann's chat. The property and the sign-in are shared state that the finally
 * block undoes.
 */
package com.baidu.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.im.protobuf.message.sc.ChatMsgPullProto;
import com.im.protobuf.message.sc.SingleChatUpDeliveryProto;
import com.lx.longxin2.base.R;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.mine.ui.activity.collect.NavigationActivity;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Places in a chat: one picked on the map (which finds the user through lx.location and names the spot) is sent to
 * the other user; a received one opens the navigation screen, which hands it to a map app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTest.KnownPlaces.class)
public class LocationTest {
    @BeforeClass
    public static void servers() {
        // Runs once before both tests, so they share what it starts.
        StandIns.start();
    }

    /** The platform geocoder of a device that knows the street at every point. */
    @Implements(Geocoder.class)
    public static class KnownPlaces {
        /**
         * Returning true lets code that checks isPresent() go on to geocode.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Every coordinate maps to this one address line and sub-locality, so the second test
            // can assert that the picked place's name is the sub-locality and its address is the
            // line.
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "北京市海淀区中关村大街1号");
            address.setSubLocality("海淀区");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void showsAReceivedPlaceAndNavigatesThereWithAMapApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Only this map package is installed, which is why the sheet below hides the gaode option.
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(app.getPackageManager()).installPackage(baiduMap);
        // The extras carry longitude, latitude, address description and name; setup() runs the
        // activity through create, start and resume.
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class, new Intent(app, NavigationActivity.class)
                .putExtra(BaiduContacets.BAIDU_LONGITUDE, 116.31).putExtra(BaiduContacets.BAIDU_LATITUDE, 39.98)
                .putExtra(BaiduContacets.BAIDU_ADDRESS_DESC, "北京市海淀区中关村大街1号").putExtra(BaiduContacets.BAIDU_ADDRESS_NAME, "海淀区")).setup().get();
        assertEquals("海淀区", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("北京市海淀区中关村大街1号", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        // The map must be centred on the point from the extras.
        MapStatus shown = ((MapView) activity.findViewById(R.id.mapview)).getMap().getMapStatus();
        assertEquals(39.98, shown.target.latitude, 1e-9);
        assertEquals(116.31, shown.target.longitude, 1e-9);

        activity.findViewById(R.id.iv_navigation).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, sheet.findViewById(R.id.gaode).getVisibility());
        sheet.findViewById(R.id.baidu).performClick();
        // The launched URI lists latitude first, then longitude: 39.98,116.31.
        assertEquals(Uri.parse("baidumap://map/geocoder?location=39.98,116.31"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void aPickedPlaceIsSentIntoAChatAndAReceivedOneOpensItsMap() throws Exception {
        String annPhone = SignedIn.newUser("Ann");
        String bobPhone = SignedIn.newUser("Bob");
        SignedIn.friends(annPhone, bobPhone);
        // Bob is signed in through a test client so the test can pull and send messages on his
        // side directly.
        ImTestClient bob = ImTestClient.signIn(bobPhone, SignedIn.PASSWORD);
        // Ann's account id, used below as the recipient of Bob's message.
        long ann = SignedIn.app(annPhone);
        // Fixes the position the map finds for the user, written as latitude,longitude. It is
        // cleared in finally so later tests do not see it.
        System.setProperty("lx.location", "39.98,116.31");
        try {
            Application app = RuntimeEnvironment.getApplication();
            ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class,
                    new Intent(app, ChatMessageActivity.class).putExtra("toUserId", bob.userId).putExtra("isGroup", false)).setup().get();
            chat.findViewById(R.id.more_btn).performClick();
            // Lets the main thread run so the tool panel opened by the more button is laid out
            // before tool_location is clicked.
            SignedIn.runMainThread(300);
            chat.findViewById(R.id.tool_location).performClick();
            // The chat starts the map for a result. The test builds the map activity itself and
            // passes its result back by hand with receiveResult.
            Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
            assertEquals(LocationMapActivity.class.getName(), pick.getComponent().getClassName());
            LocationMapActivity map = Robolectric.buildActivity(LocationMapActivity.class, pick).setup().get();
            RecyclerView places = map.findViewById(R.id.recycerview);
            // Waits until the nearby-places list has entries before confirming with title_right.
            SignedIn.await(() -> places.getAdapter().getItemCount() > 0);
            map.findViewById(R.id.title_right).performClick();
            shadowOf(chat).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

            // Message type 5 carries a place. The test waits until Bob's pull returns one.
            ChatMsgPullProto.ChatMsgObj sent = SignedIn.await(() -> bob.pull(0).stream().filter(m -> m.getMsgType() == 5).findFirst().orElse(null));
            // The content is JSON with name, address, latitude and longitude, checked against the
            // geocoder's address and the fixed position.
            JsonObject place = new JsonParser().parse(sent.getContent()).getAsJsonObject();
            assertEquals("海淀区", place.get("name").getAsString());
            assertEquals("北京市海淀区中关村大街1号", place.get("address").getAsString());
            assertEquals(39.98, place.get("latitude").getAsDouble(), 1e-9);
            assertEquals(116.31, place.get("longitude").getAsDouble(), 1e-9);

            // Bob sends a place in the same JSON shape, with the coordinates written as strings.
            bob.send(99908, 9001, SingleChatUpDeliveryProto.SingleChatUpDeliveryRequest.newBuilder().setTo(ann).setMsgType(5)
                    .setContent("{\"longitude\":\"121.47\",\"latitude\":\"31.23\",\"name\":\"黄浦区\",\"address\":\"上海市黄浦区人民大道\"}")
                    .setServId(System.currentTimeMillis() * 1000).build());
            // Waits until Ann's chat shows the row for that place, then taps its card.
            SignedIn.await(() -> receivedPlace(chat.getWindow().getDecorView())).performClick();
            Intent show = shadowOf(app).getNextStartedActivity();
            assertEquals(NavigationActivity.class.getName(), show.getComponent().getClassName());
            assertEquals("黄浦区", show.getStringExtra(BaiduContacets.BAIDU_ADDRESS_NAME));
            // The string "31.23" from the JSON arrives at the navigation screen as the double
            // 31.23.
            assertEquals(31.23, show.getDoubleExtra(BaiduContacets.BAIDU_LATITUDE, 0), 1e-9);
        } finally {
            // Runs even when an assertion fails: closes Bob's client, clears the property and
            // signs out.
            bob.close();
            System.clearProperty("lx.location");
            SignedIn.signOut();
        }
    }

    /** The card of the chat's row showing the received place, once shown. */
    private static View receivedPlace(View root) {
        // Depth-first search. Inside a RecyclerView only the rows themselves are checked, by their
        // name text. It returns null until the row is laid out, so the await above keeps waiting.
        if (root instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++) {
                View row = ((RecyclerView) root).getChildAt(i);
                TextView name = row.findViewById(R.id.chat_address_name);
                // contentEquals compares the shown text as a CharSequence, whatever its span type.
                if (name != null && "黄浦区".contentEquals(name.getText())) return row.findViewById(R.id.v_cl);
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = receivedPlace(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
