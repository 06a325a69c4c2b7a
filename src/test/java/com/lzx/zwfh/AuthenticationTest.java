/*
 * Robolectric tests that drive the app's shipper, driver and vehicle authentication screens from
 * sign-in to stored record. Each flow signs a member in, writes a gray JPEG into the cache with an
 * OCR answer file beside it, feeds that file to the picture picker by answering its gallery
 * request, and then checks both the screen and what `server` holds: records, uploaded files and
 * member data. The helpers build on one another: open a screen, read the papers through `pick`,
 * then submit and wait for the record. Refusal and approval are set on `server` between steps, and
 * `restartAt` reopens whichever screen the app routes to, so the order of steps inside each test
 * matters.
 */
package com.lzx.zwfh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.android.material.tabs.TabLayout;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.view.activity.DriverAuthenticationActivity;
import com.lzx.zwfh.view.activity.IdentityAuthenticationActivity;
import com.lzx.zwfh.view.activity.LoginActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.lzx.zwfh.view.activity.MineVehicleActivity;
import com.lzx.zwfh.view.activity.ShipperAuthenticationActivity;
import com.lzx.zwfh.view.activity.VehicleAuthenticationActivity;
import com.lzx.zwfh.view.fragment.EnterpriseShipperFragment;
import com.lzx.zwfh.view.fragment.PersonalShipperFragment;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new member picks shipper or driver, photographs the papers (the picker hands back
 * a picture the test made, the OCR stand-in answers from the JSON beside it), the pictures go to
 * the stand-in server's OSS and the authentication record is stored and reviewed.
 */
public class AuthenticationTest extends AppTestCase {
    /**
     * Member signed in with type 0, so sign-in lands on the identity choice. Both the shipper and
     * driver flows use this member.
     */
    private static final String PHONE = "13700000001";
    /**
     * Member signed in with type 1, which lands on MainActivity; only the vehicle tests use it.
     */
    private static final String DRIVER = "13700000003";
    /**
     * Goes into every ID card and licence OCR answer. The driver screen compares it with the
     * licence number, so reading a licence with another number causes the mismatch toast.
     */
    private static final String ID_NO = "320102199001011234";
    /**
     * `bindWeChat` turns the last four characters into the shown nickname, here "微信用户0001". The
     * WeChat test also uses it to build another account's unionid.
     */
    private static final String WX_CODE = "wx-code-0001";

    @Test
    public void personalShipperIdCardIsRecognisedUploadedAndSubmitted() {
        // The helper returns once a person record exists, which can be before the screen shows the
        // review state, so the later UI checks still wait.
        ShipperAuthenticationActivity screen = submitPersonalShipper();
        PersonalShipperFragment page = fragment(screen, PersonalShipperFragment.class);
        // The stored record holds the name and number read by OCR.
        JSONObject record = server.records("person").get(0);
        assertEquals("张三", record.getString("name"));
        assertEquals(ID_NO, record.getString("code"));
        // `idImage` holds the key the upload produced; a non-null `uploaded` result shows the file
        // reached the server under that key.
        assertNotNull(server.uploaded(record.getString("idImage")));
        waitUntil("the review state", () -> text(page, R.id.tv_authentication_status).startsWith("审核中"));
        // After submitting, the page is locked: submit is hidden, the OCR button is disabled and
        // the tabs are hidden, so the other shipper page can't be reached.
        assertEquals(View.GONE, find(page, R.id.btn_submit).getVisibility());
        assertFalse(find(page, R.id.btn_orc_id_card).isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.tab_layout).getVisibility());
    }

    @Test
    public void shipperRecordIsShownByReviewStateAndApprovalLeadsToMain() {
        submitPersonalShipper();
        String idImage = server.records("person").get(0).getString("idImage");
        // Refusal carries a reason, which the screen shows below the state after a restart.
        server.refuse(PHONE, "照片不清晰");

        // Restarting makes the app route a refused member back to the shipper screen.
        ShipperAuthenticationActivity refused = restartAt(ShipperAuthenticationActivity.class);
        PersonalShipperFragment page = fragment(refused, PersonalShipperFragment.class);
        // State and reason are joined by a newline in one text view.
        waitUntil("the refusal", () -> "审核失败\n照片不清晰".equals(text(page, R.id.tv_authentication_status)));
        assertEquals("张三", text(page, R.id.tv_id_card_name));
        assertEquals(ID_NO, text(page, R.id.tv_id_card_no));
        // A refused record becomes editable again.
        assertTrue(find(page, R.id.btn_orc_id_card).isEnabled());
        // Sent again as it is: the stored picture, no new upload.
        click(find(page, R.id.btn_submit));
        waitUntil("the review state", () -> text(page, R.id.tv_authentication_status).startsWith("审核中"));
        // Resending puts the record back in state 1, and the unchanged `idImage` key proves the
        // stored picture was reused.
        assertEquals(1, server.records("person").get(0).getIntValue("state"));
        assertEquals(idImage, server.records("person").get(0).getString("idImage"));

        // Approved while the app starts: the screen shows it, refreshes the user and opens Main.
        Object cached = MainApplication.getInstance().mUserBean;
        startApp();
        // approved once Splash has the member's record (still in review), not before
        waitUntil("Splash's user info", () -> MainApplication.getInstance().mUserBean != cached);
        // Approval is set after Splash has read the user but before the screen loads the record,
        // so it is the screen that must notice the approval.
        server.approve(PHONE);
        ShipperAuthenticationActivity approved = afterLogin(ShipperAuthenticationActivity.class);
        PersonalShipperFragment approvedPage = fragment(approved, PersonalShipperFragment.class);
        // Without any tap, the approved screen goes on to MainActivity.
        next(MainActivity.class);
        assertEquals("审核通过", text(approvedPage, R.id.tv_authentication_status));
        // After the refresh, the cached user has member type code 2.
        assertEquals(2, MainApplication.getInstance().mUserBean.getMemberType().getCode());
    }

    @Test
    public void enterpriseShipperLicenceIsReadAfterAFailedReadAndSubmitted() {
        ShipperAuthenticationActivity screen = openShipperScreen();
        EnterpriseShipperFragment page = fragment(screen, EnterpriseShipperFragment.class);
        // `blurred.jpg` gets no JSON file, so the read finds nothing; the toast shows this and the
        // load dialog must still be closed.
        click(find(page, R.id.btn_orc_business_license));
        pick(screen, photo("blurred.jpg", null));
        waitUntil("the failed read told", () -> "未识别到内容".equals(lastToast()));
        assertFalse(screen.isLoadDialogShowing());

        click(find(page, R.id.btn_orc_business_license));
        // Pairs of field name and value, in the order the OCR answer lists them.
        pick(screen, photo("licence.jpg", ocr("单位名称", "南京顺达物流有限公司", "社会信用代码", "91320100MA1ABCDE2F", "法人", "李四")));
        waitUntil("the licence read", () -> "南京顺达物流有限公司".equals(text(page, R.id.tv_enterprise_name)));
        assertEquals("李四", text(page, R.id.tv_legal_person_name));
        click(find(page, R.id.btn_submit));
        waitUntil("the review state", () -> text(page, R.id.tv_authentication_status).startsWith("审核中"));
        JSONObject record = server.records("company").get(0);
        assertEquals("91320100MA1ABCDE2F", record.getString("licence"));
        assertNotNull(server.uploaded(record.getString("licenceImage")));
        // The member's `auditType` code is 3 after an enterprise submission.
        assertEquals(3, (int) server.member(PHONE).getJSONObject("auditType").getInteger("code"));
    }

    @Test
    public void failedUploadClosesTheLoadingDialogAndTheFormCanBeSentAgain() {
        ShipperAuthenticationActivity screen = openShipperScreen();
        // `readIdCard` leaves `id_front.jpg` in the cache; deleting it returning true proves it
        // was there before submit.
        PersonalShipperFragment page = readIdCard(screen, "张三");
        // The picture is gone before it is sent (the cache was cleared): the upload fails.
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "id_front.jpg").delete());
        click(find(page, R.id.btn_submit));
        // The latest dialog is the loading dialog opened by submit.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        boolean[] closed = {false};
        // The listener is set after the dialog shows, and a one-element array lets the lambda
        // record the dismissal for `waitUntil`.
        loading.setOnDismissListener(dialog -> closed[0] = true);
        waitUntil("the loading dialog closed", () -> closed[0]);
        // With the upload failed, no record may be stored.
        assertTrue(server.records("person").isEmpty());

        // Reading again rewrites `id_front.jpg` under the same name, and the personal page is the
        // same fragment, so `page` is still the one to submit from.
        readIdCard(screen, "李四");
        click(find(page, R.id.btn_submit));
        waitUntil("the record stored", () -> !server.records("person").isEmpty());
        assertEquals("李四", server.records("person").get(0).getString("name"));
        assertNotNull(server.uploaded(server.records("person").get(0).getString("idImage")));
    }

    @Test
    public void driverPapersAreReadUploadedAndSubmitted() {
        DriverAuthenticationActivity screen = submitDriver();
        waitUntil("the review state", () -> text(screen, R.id.tv_authentication_status).startsWith("审核中"));
        JSONObject record = server.records("driverAuth").get(0);
        assertEquals("张三", record.getString("name"));
        assertEquals(ID_NO, record.getString("driverLicenseNo"));
        assertEquals("C1", record.getString("allowedCarVehicle"));
        // `cityCode` comes from choosing the province and then the city in `submitDriver`.
        assertEquals("3201", record.getString("cityCode"));
        // Each image key must name an uploaded file; the key name serves as the failure message.
        for (String image : new String[]{"idImage", "idBackImage", "driverImage"}) {
            assertNotNull(image, server.uploaded(record.getString(image)));
        }
        // After submission, the OCR buttons are disabled and submit is hidden.
        assertFalse(screen.findViewById(R.id.btn_orc_id_card_front).isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void refusedDriverRecordReopensFilledInAndEditable() {
        submitDriver();
        server.refuse(PHONE, "驾驶证已过期");
        DriverAuthenticationActivity screen = restartAt(DriverAuthenticationActivity.class);
        waitUntil("the refusal", () -> "审核失败\n驾驶证已过期".equals(text(screen, R.id.tv_authentication_status)));
        // On reload the issuing place shows a space between province and city, while the fresh
        // choice in `submitDriver` shows none.
        waitUntil("the issuing city", () -> "江苏省 南京市".equals(text(screen, R.id.tv_license_issuance_place)));
        assertEquals("张三", text(screen, R.id.tv_id_card_name));
        assertEquals(ID_NO, text(screen, R.id.tv_driver_license_card_no));
        assertEquals("C1", text(screen, R.id.tv_driving_model));
        // Every input button of a refused record is enabled again, WeChat binding included.
        for (int button : new int[]{R.id.btn_orc_id_card_front, R.id.btn_orc_id_card_back, R.id.btn_orc_driver_license,
                R.id.btn_qualification_certificate, R.id.btn_license_issuance_place, R.id.btn_bind_wechat}) {
            assertTrue(screen.findViewById(button).isEnabled());
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void licenceClassAOrBNeedsTheCertificateAndIdAndLicenceMustAgree() {
        // Class A2 needs the qualification certificate, which is checked first on submit.
        DriverAuthenticationActivity screen = readDriverPapers("A2");
        click(screen, R.id.btn_submit);
        assertEquals("请选择从业资格证", lastToast());
        // The certificate photo has no OCR file; only the selected state of its image is checked.
        pickFor(screen, R.id.btn_qualification_certificate, photo("certificate.jpg", null));
        assertTrue(screen.findViewById(R.id.iv_qualification_certificate).isSelected());
        click(screen, R.id.btn_submit);
        assertEquals("请选择驾驶证发证地", lastToast());

        // The issuing city is still unset when these toasts appear, so the name and number checks
        // come before the city check.
        readLicence(screen, "李四", ID_NO, "C1");
        click(screen, R.id.btn_submit);
        assertEquals("身份证姓名和驾驶证姓名不一致", lastToast());
        readLicence(screen, "张三", "320102199001019999", "C1");
        click(screen, R.id.btn_submit);
        assertEquals("身份证号和驾驶证号不一致", lastToast());
        // None of the failed submits stores anything.
        assertTrue(server.records("driverAuth").isEmpty());
    }

    @Test
    public void weChatHeldByAnotherAccountIsReboundAfterAnUnbind() throws IOException {
        // Another member signed in with this WeChat account earlier.
        String other = "13700000002";
        // Registers another member through the HTTP API: an SMS code, then a WeChat login whose
        // unionid is built from `WX_CODE`, so that account is held by this other member.
        post("app/common/sendSms?mobile=" + other, null, "");
        post("app/wx/wxLogin?mobile=" + other + "&code=" + server.lastSmsCode(other) + "&unionid=union-" + WX_CODE, null, "");

        DriverAuthenticationActivity screen = openDriverScreen();
        // The member is first bound to a different account, so the button then offers unbinding.
        bindWeChat(screen, "wx-code-0002");
        // Tapping the bind button while bound opens a confirmation dialog; confirming unbinds.
        click(screen, R.id.btn_bind_wechat);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitUntil("unbound", () -> "去绑定".equals(text(screen, R.id.tv_wechat_info)));

        click(screen, R.id.btn_bind_wechat);
        // `WX_CODE` belongs to the other member, so the app asks before moving the binding.
        WeChat.answers("wx_bind", WX_CODE);
        waitUntil("the rebind offered", () -> ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该微信号已被其他账号绑定,如果继续,原账号将自动解绑") != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // The nickname comes from the last four characters of `WX_CODE`.
        waitUntil("rebound", () -> "微信用户0001".equals(text(screen, R.id.tv_wechat_info)));
        assertEquals("微信绑定成功", lastToast());
    }

    @Test
    public void driverAddsAVehicleFromTheMinePage() {
        // The vehicle flows start from the fourth tab of MainActivity.
        MainActivity main = driverMinePage();
        MineVehicleActivity list = addVehicle(main);
        waitUntil("the vehicle listed", () -> withText(list.getWindow().getDecorView(), "苏A12345") != null);
        JSONObject vehicle = server.records("vehicle").get(0);
        assertEquals("张三", vehicle.getString("owner"));
        assertEquals("320100123456", vehicle.getString("transportNo"));
        // A new vehicle is stored in state 1, the same state a resent shipper record gets.
        assertEquals(1, vehicle.getIntValue("state"));
        for (String image : new String[]{"vehicleImage", "vehicleBackImage", "transportImage"}) {
            assertNotNull(image, server.uploaded(vehicle.getString(image)));
        }
    }

    @Test
    public void refusedVehicleIsCorrectedThenApprovedAndUnbound() {
        MainActivity main = driverMinePage();
        // The list screen from `addVehicle` is closed; `openVehicle` opens a new one from
        // MainActivity.
        addVehicle(main).finish();
        server.refuse(DRIVER, "运输证号有误");
        // Refusal is set on the driver member, and the vehicle screen shows it.
        VehicleAuthenticationActivity refused = openVehicle(main, "苏A12345");
        waitUntil("the refusal", () -> "审核失败\n运输证号有误".equals(text(refused, R.id.tv_authentication_status)));
        assertEquals("320100123456", text(refused, R.id.edit_transport_no));
        type(refused, R.id.edit_transport_no, "320100654321");
        click(refused, R.id.btn_submit);
        // A successful resend closes the screen instead of showing a state.
        waitUntil("sent for audit", () -> refused.isFinishing());
        JSONObject vehicle = server.records("vehicle").get(0);
        assertEquals("320100654321", vehicle.getString("transportNo"));
        assertEquals(1, vehicle.getIntValue("state"));

        server.approve(DRIVER);
        VehicleAuthenticationActivity approved = openVehicle(main, "苏A12345");
        waitUntil("the approval", () -> "审核通过".equals(text(approved, R.id.tv_authentication_status)));
        assertEquals(View.GONE, approved.findViewById(R.id.btn_submit).getVisibility());
        // Once the vehicle is approved, the title bar's right button reads 解绑, and confirming it
        // removes the vehicle record and closes the screen.
        assertEquals("解绑", text(approved, R.id.right_text));
        click(approved, R.id.title_right_btn);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitUntil("unbound", () -> approved.isFinishing());
        assertEquals("解绑成功", lastToast());
        assertTrue(server.records("vehicle").isEmpty());
    }

    // ---------------------------------------------------------------- helpers

    private DriverAuthenticationActivity openDriverScreen() {
        // Type 0 lands on the identity choice, where the driver option opens the driver screen.
        IdentityAuthenticationActivity identity = loginAs(PHONE, 0, IdentityAuthenticationActivity.class);
        click(identity, R.id.tv_driver);
        DriverAuthenticationActivity screen = next(DriverAuthenticationActivity.class);
        // Waiting for the loaded WeChat state keeps later checks of the nickname text from passing
        // on a value that has not loaded yet.
        waitUntil("the WeChat state", () -> "去绑定".equals(text(screen, R.id.tv_wechat_info)));
        return screen;
    }

    /** The ID card both sides and the driving licence of this class photographed and read. */
    private DriverAuthenticationActivity readDriverPapers(String licenceClass) {
        DriverAuthenticationActivity screen = openDriverScreen();
        // The front side supplies name and number; the back side only marks its image selected.
        pickFor(screen, R.id.btn_orc_id_card_front, photo("id_front.jpg", ocr("姓名", "张三", "公民身份号码", ID_NO)));
        waitUntil("the ID card read", () -> "张三".equals(text(screen, R.id.tv_id_card_name)));
        pickFor(screen, R.id.btn_orc_id_card_back, photo("id_back.jpg", ocr("签发机关", "南京市公安局", "失效日期", "20360101")));
        waitUntil("the ID card back read", () -> screen.findViewById(R.id.iv_id_card_back).isSelected());
        readLicence(screen, "张三", ID_NO, licenceClass);
        return screen;
    }

    private void readLicence(DriverAuthenticationActivity screen, String name, String number, String licenceClass) {
        // Licence fields are checked by both number and name, since one read may repeat a value
        // the screen already shows.
        pickFor(screen, R.id.btn_orc_driver_license, photo("licence.jpg", ocr("姓名", name, "证号", number, "准驾车型", licenceClass)));
        waitUntil("the licence read", () -> number.equals(text(screen, R.id.tv_driver_license_card_no))
                && name.equals(text(screen, R.id.tv_driver_license_name)));
        // Checked once the wait has passed, since the class is filled from the same read.
        assertEquals(licenceClass, text(screen, R.id.tv_driving_model));
    }

    /** A C1 driver with all papers, the issuing city and WeChat bound submits. */
    private DriverAuthenticationActivity submitDriver() {
        DriverAuthenticationActivity screen = readDriverPapers("C1");
        // The issuing-place dialog lists provinces, then cities; the choice shows with no space
        // between them.
        click(screen, R.id.btn_license_issuance_place);
        chooseArea("江苏省");
        chooseArea("南京市");
        assertEquals("江苏省南京市", text(screen, R.id.tv_license_issuance_place));
        click(screen, R.id.btn_submit);
        // WeChat binding is checked after the papers and the city.
        assertEquals("请绑定微信号", lastToast());
        bindWeChat(screen, WX_CODE);
        click(screen, R.id.btn_submit);
        waitUntil("the record stored", () -> !server.records("driverAuth").isEmpty());
        return screen;
    }

    private void chooseArea(String name) {
        // Each call takes the latest dialog and waits for the name to appear, since the list may
        // fill after the dialog opens.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitUntil(name + " offered", () -> withText(dialog, name) != null);
        click(withText(dialog, name));
    }

    /** 绑定微信: WeChat (an outside app) grants the authorisation with this code. */
    private void bindWeChat(DriverAuthenticationActivity screen, String code) {
        click(screen, R.id.btn_bind_wechat);
        WeChat.answers("wx_bind", code);
        // For example, "wx-code-0002" gives the nickname "微信用户0002".
        String nickname = "微信用户" + code.substring(code.length() - 4);
        waitUntil("WeChat bound", () -> nickname.equals(text(screen, R.id.tv_wechat_info)));
    }

    private MainActivity driverMinePage() {
        // Type 1 lands directly on MainActivity.
        MainActivity main = loginAs(DRIVER, 1, MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(3);
        // Running the main looper's queued work after `selectTab(3)` lets the fourth tab's views
        // exist before `btn_mine_vehicle` is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** 我的车辆 -> 添加: the licence both sides read, the transport licence photographed, its number typed. */
    private MineVehicleActivity addVehicle(MainActivity main) {
        click(main, R.id.btn_mine_vehicle);
        MineVehicleActivity list = next(MineVehicleActivity.class);
        click(list, R.id.btn_add);
        VehicleAuthenticationActivity screen = next(VehicleAuthenticationActivity.class);
        // The front side supplies plate and owner; the owner ends up in the vehicle record.
        pickFor(screen, R.id.btn_orc_vehicle_license_front, photo("vehicle_front.jpg", ocr("号牌号码", "苏A12345", "所有人", "张三")));
        waitUntil("the plate read", () -> "苏A12345".equals(text(screen, R.id.tv_license_plate)));
        pickFor(screen, R.id.btn_orc_vehicle_license_back, photo("vehicle_back.jpg", ocr("检验记录", "检验有效期至2027年06月")));
        waitUntil("the back read", () -> screen.findViewById(R.id.iv_vehicle_license_back).isSelected());
        // The transport licence has no OCR file, so its number is typed by hand.
        pickFor(screen, R.id.btn_transport_license, photo("transport.jpg", null));
        type(screen, R.id.edit_transport_no, "320100123456");
        click(screen, R.id.btn_submit);
        // The closing screen is the only sign of success, and the toast confirms it.
        waitUntil("the vehicle stored", () -> screen.isFinishing());
        assertEquals("提交成功", lastToast());
        return list;
    }

    /** 我的车辆 opened again and the vehicle's row tapped. */
    private VehicleAuthenticationActivity openVehicle(MainActivity main, String plate) {
        // A new list screen is opened each time, so it loads the vehicle's current state.
        click(main, R.id.btn_mine_vehicle);
        MineVehicleActivity list = next(MineVehicleActivity.class);
        waitUntil("the vehicle listed", () -> withText(list.getWindow().getDecorView(), plate) != null);
        View row = withText(list.getWindow().getDecorView(), plate);
        // Climbs from the matching text view to the child the RecyclerView holds directly, the row
        // that takes the tap.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row);
        VehicleAuthenticationActivity screen = next(VehicleAuthenticationActivity.class);
        // The list is closed so that the vehicle screen is left above MainActivity.
        list.finish();
        return screen;
    }

    private void pickFor(Activity screen, int button, File photo) {
        // The button opens the picker that `pick` then answers.
        click(screen, button);
        pick(screen, photo);
    }

    /** A new member picks shipper, the personal page, photographs the ID card and submits it. */
    private ShipperAuthenticationActivity submitPersonalShipper() {
        ShipperAuthenticationActivity screen = openShipperScreen();
        PersonalShipperFragment page = readIdCard(screen, "张三");
        // Returns once a person record exists.
        click(find(page, R.id.btn_submit));
        waitUntil("the record stored", () -> !server.records("person").isEmpty());
        return screen;
    }

    /** On the personal page the ID card of a person of this name is photographed and read. */
    private PersonalShipperFragment readIdCard(ShipperAuthenticationActivity screen, String name) {
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The personal page is the second tab; it is then found among the fragments by type.
        PersonalShipperFragment page = fragment(screen, PersonalShipperFragment.class);
        click(find(page, R.id.btn_orc_id_card));
        pick(screen, photo("id_front.jpg", ocr("姓名", name, "公民身份号码", ID_NO)));
        waitUntil("the ID card read", () -> name.equals(text(page, R.id.tv_id_card_name))
                && ID_NO.equals(text(page, R.id.tv_id_card_no)));
        return page;
    }

    /** The app started again, signed in: Splash opens Login and above it the screen of the member's record. */
    private <T extends Activity> T restartAt(Class<T> screen) {
        // The app is started again with the member still signed in.
        startApp();
        return afterLogin(screen);
    }

    /** Opens the screen Splash started last, and drops the Login it started beneath it. */
    private <T extends Activity> T afterLogin(Class<T> screen) {
        // Robolectric hands back the most recently started intent first, so the routed screen
        // comes out before the Login that Splash started beneath it.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitUntil("Splash to route", () -> app.peekNextStartedActivity() != null);
        Intent intent = app.getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // The routed intent is launched as it was sent, so the screen receives its extras.
        return launch(screen, intent);
    }

    private ShipperAuthenticationActivity openShipperScreen() {
        // The identity choice leads to the shipper screen.
        IdentityAuthenticationActivity identity = loginAs(PHONE, 0, IdentityAuthenticationActivity.class);
        click(identity, R.id.tv_shipper);
        // Both pages ask for their record (none yet: nothing shows it) and share one load dialog.
        return inLine(() -> next(ShipperAuthenticationActivity.class));
    }

    /** OCR answer with these words (name, value, ...). */
    private static String ocr(String... words) {
        // The ordered object keeps fields in the given order. For example, ocr("姓名", "X") gives
        // {"words_result":{"姓名":{"words":"X"}}}.
        JSONObject result = new JSONObject(true);
        // Arguments are read in pairs, so an odd count would run past the array.
        for (int i = 0; i < words.length; i += 2) {
            result.put(words[i], new JSONObject().fluentPut("words", words[i + 1]));
        }
        return new JSONObject().fluentPut("words_result", result).toJSONString();
    }

    /** A small JPEG in the cache, as the camera leaves it, with the OCR answer beside it (none: null). */
    private File photo(String name, String ocrJson) {
        // The file name decides where the OCR file goes: `id_front.jpg` gets `id_front.jpg.json`.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 64 by 40 gray bitmap, written as a JPEG at quality 90.
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // With null, no JSON file is written, which leaves the OCR with no answer.
            if (ocrJson != null) {
                Files.write(new File(file.getPath() + ".json").toPath(), ocrJson.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // A failed write becomes an AssertionError, so callers need no checked exception.
            throw new AssertionError(e);
        }
        return file;
    }

    /** In the picker the host opened, the user picks the photo from the gallery; the host gets the result. */
    private void pick(Activity host, File photo) {
        PictureSelectActivity picker = next(PictureSelectActivity.class);
        // The picker's gallery option must start an ACTION_PICK intent, which is then answered
        // with the photo's file URI.
        click(withText(picker.getWindow().getDecorView(), "从相册选择"));
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picker finishes by itself once it has a picture.
        assertTrue(picker.isFinishing());
        // The picker's own result is passed to the host, as if the host's request with the
        // picker's intent had returned.
        shadowOf(host).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Searches depth-first in child order for an exact text match and returns the first one, or
     * null if none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first fragment of the given type; with none, the test fails.
     */
    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View find(Fragment fragment, int id) {
        // The fragment's view must already exist, or `getView()` is null.
        return fragment.getView().findViewById(id);
    }

    private static String text(Fragment fragment, int id) {
        // The view with this id must be a TextView, or the cast fails.
        return ((TextView) find(fragment, id)).getText().toString();
    }
}
