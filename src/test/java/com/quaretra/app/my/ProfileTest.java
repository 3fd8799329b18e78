/*
 * Robolectric tests for personal settings and each screen it opens. Before each test, a fresh
 * account is signed in and settings is opened through the main screen's menu intent. The activity
 * controller is kept so that a pause and resume can make settings reload. Rows are found by their
 * position, numbered by a row code from 1 to 10. Child screens are built from whatever intent the
 * previous screen recorded. Results are handed back with receiveResult, and the stored user is
 * checked through the static Backend accessors.
 */
package com.quaretra.app.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.quaretra.app.App;
import com.quaretra.app.BrowserActivity;
import com.quaretra.app.MainActivity;
import com.quaretra.app.R;
import com.quaretra.app.bracelet.Bracelet;
import com.quaretra.app.bracelet.link.BraceletLink;
import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.databinding.*;
import com.quaretra.app.my.activity.EditTransPwdActivity;
import com.quaretra.app.my.settings.PersonalSettingsActivity;
import com.quaretra.app.net.Backend;
import com.quaretra.app.register.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Personal settings and the screens it opens, reached from the main screen's options menu. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The signed-in account's phone number. Its nickname starts out as the same string, which is
     * why row 2 and the nickname field both show it at first.
     */
    private static final String PHONE = "13800000000";
    /** An image the system picker could return. */
    private static final String IMAGE = "android.resource://com.quaretra.app/" + R.drawable.profile_logo;
    /**
     * The controller is kept, not just the activity, because backToSettings needs pause() and
     * resume().
     */
    private ActivityController<PersonalSettingsActivity> settings;

    @Before
    public void signInAndOpenSettings() {
        App app = App.get();
        app.setUserInfo(app.getApi().register(PHONE, "pwd", "trade", ""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Under Robolectric, clicking the menu item only records the intent. That recorded intent
        // is then used to build settings.
        shadowOf(main).clickMenuItem(R.id.menu_settings);
        Intent intent = shadowOf(main).getNextStartedActivity();
        settings = Robolectric.buildActivity(PersonalSettingsActivity.class, intent).setup();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The generic type is inferred from the assignment at each call site. A wrong binding class
     * therefore fails with a ClassCastException there, not inside this method.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The settings row that reports code (1 avatar ... 9 about, 10 logout). */
    private View row(int code) {
        ViewDataBinding binding = binding(settings.get());
        // Child 1 of the root is a scroll container whose first child holds the rows in code
        // order, so code 1 maps to index 0. Reordering the rows in the layout breaks every test.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(1);
        return ((ViewGroup) scroll.getChildAt(0)).getChildAt(code - 1);
    }

    /** The value a row shows on its right. */
    private String rowText(int code) {
        // The value sits at the row's child 1. For row 1 that child is an ImageView, so rowText(1)
        // would fail the TextView cast.
        return ((TextView) ((ViewGroup) row(code)).getChildAt(1)).getText().toString();
    }

    /** Taps the row and starts the screen it opened. */
    private Activity open(int code) {
        row(code).performClick();
        return start(settings.get());
    }

    private static Activity start(Activity from) {
        // A null intent here, meaning nothing was started, fails with a NullPointerException. The
        // ClassNotFoundException is wrapped in an AssertionError so that callers need no throws
        // clause.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            idle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The view of the sign-up step a pick shows. */
    private static ViewGroup step(RegisterActivity pick) {
        // The container of the sign-up activity holds the current step as its first child.
        return (ViewGroup) ((ViewGroup) pick.findViewById(R.id.signup_container)).getChildAt(0);
    }

    private static View lastChild(ViewGroup group) {
        // On an empty group this asks for index -1.
        return group.getChildAt(group.getChildCount() - 1);
    }

    /** Hands the finished pick's result to settings, which shows again. */
    private void returnToSettings(Intent request, Activity pick) {
        // The pick must have finished before its result code and intent are read; otherwise the
        // result would not be final.
        assertTrue(pick.isFinishing());
        shadowOf(settings.get()).receiveResult(request, shadowOf(pick).getResultCode(),
                shadowOf(pick).getResultIntent());
        backToSettings();
    }

    private void backToSettings() {
        // Pausing and then resuming runs onResume again, which is how settings rereads the user
        // after a child screen saved a change.
        settings.pause().resume();
        idle();
    }

    private static void type(EditText field, String text) {
        // setText triggers the field's text watchers just as typing would, which is what enables
        // or disables commit buttons.
        field.setText(text);
    }

    @Test
    public void settingsShowTheUserAndSaveAvatarAndWeight() {
        assertEquals(PHONE, rowText(2));
        // Weight has no value before one is picked, so the row shows an empty string.
        assertEquals("", rowText(6));
        row(1).performClick();
        // The avatar row asks the system picker for content with ACTION_GET_CONTENT for a result.
        // The test answers with IMAGE as if the user had picked it.
        Intent pick = shadowOf(settings.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(settings.get()).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse(IMAGE)));
        idle();
        // The chosen Uri is stored as its string form.
        assertEquals(IMAGE, Backend.user(PHONE).getAvatar());
        assertNotNull(((ImageView) ((ViewGroup) row(1)).getChildAt(1)).getDrawable());

        row(6).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((WheelView) shadowOf(dialog).getView()).setCurrentItem(72 - 30);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(72, Backend.user(PHONE).getWeight());
        assertEquals("72 kg", rowText(6));
    }

    @Test
    public void genderAndHeightArePickedInTheSignUpSteps() {
        row(4).performClick();
        Intent intent = shadowOf(settings.get()).getNextStartedActivityForResult().intent;
        RegisterActivity gender = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        idle();
        assertEquals("Gender", gender.getTitle().toString());
        // In the gender step, the OK button is the step's last child.
        TextView ok = (TextView) lastChild(step(gender));
        assertEquals("OK", ok.getText().toString());
        ((RadioButton) gender.findViewById(R.id.female)).setChecked(true);
        ok.performClick();
        // The gender is chosen through a RegisterActivity opened for a result, not through a
        // dialog. Female comes back through the result and shows as "Female".
        returnToSettings(intent, gender);
        assertEquals("Female", rowText(4));

        row(5).performClick();
        intent = shadowOf(settings.get()).getNextStartedActivityForResult().intent;
        RegisterActivity height = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        idle();
        assertEquals("Height", height.getTitle().toString());
        ViewGroup step = step(height);
        // In the height step, child 3 is hidden and the last child is visible; that last child
        // confirms the choice.
        assertEquals(View.GONE, step.getChildAt(3).getVisibility());
        assertEquals(View.VISIBLE, lastChild(step).getVisibility());
        ((WheelView) height.findViewById(R.id.selector)).setCurrentItem(75);
        lastChild(step).performClick();
        returnToSettings(intent, height);
        assertEquals("175 cm", rowText(5));
    }

    @Test
    public void logoutClearsTheUserAndReturnsToSignUp() {
        String address = "AA:BB:CC:00:00:09";
        // A bound and connected bracelet exists before logout, so the test can check what logout
        // leaves behind.
        App.get().getApi().bindDevice(PHONE, address, "Band");
        BraceletLink.connect(address);
        row(10).performClick();
        assertNull(App.get().getUserInfo());
        // After logout, settings has started the main screen, which immediately starts
        // RegisterActivity because no user is signed in.
        Activity main = start(settings.get());
        assertTrue(main instanceof MainActivity);
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the next account neither shows nor stores the bracelet of the one that left
        assertEquals(Device.PHONE_ID, App.get().getSportDeviceId());
        App.get().setUserInfo(App.get().getApi().register("13900000000", "pwd", "trade", ""));
        // No assertion follows. The test only requires that a report from the former account's
        // bracelet, made under the new account, completes without throwing.
        Bracelet.get(address).report(100, 1, 5, 70, 120, 80, 400, 90);
    }

    @Test
    public void editNicknameCommitsOnlyAChangedNickname() {
        Activity screen = open(2);
        ActivityEditNicknameBinding binding = binding(screen);
        assertEquals(PHONE, binding.nickname.getText().toString());
        // The commit button stays disabled while the text equals the current nickname or is blank.
        // "  " counts as blank.
        assertFalse(binding.commit.isEnabled());
        type(binding.nickname, "  ");
        assertFalse(binding.commit.isEnabled());
        type(binding.nickname, "Runner");
        assertTrue(binding.commit.isEnabled());
        binding.commit.performClick();
        assertTrue(screen.isFinishing());
        assertEquals("Runner", Backend.user(PHONE).getNickname());
        backToSettings();
        assertEquals("Runner", rowText(2));
    }

    @Test
    public void bindEmailNeedsTheCodeSentToTheAddress() {
        Activity screen = open(3);
        ActivityBindEmailBinding binding = binding(screen);
        // The send button is child 1 beside the code field, and the commit button is child 2 of
        // the root.
        View send = ((ViewGroup) binding.verifyCode.getParent()).getChildAt(1);
        View commit = ((ViewGroup) binding.getRoot()).getChildAt(2);
        send.performClick();
        assertEquals("Enter a valid email address", ShadowToast.getTextOfLatestToast());
        // An address without a dot in its domain is refused like an empty one.
        type(binding.email, "me@example");
        send.performClick();
        assertEquals("Enter a valid email address", ShadowToast.getTextOfLatestToast());
        type(binding.email, "me@example.com");
        send.performClick();
        // The backend keeps the code it sent to each address; a null result would mean no code was
        // sent.
        String code = Backend.sentEmailCode("me@example.com");
        assertNotNull(code);
        // Picks a wrong code that is guaranteed to differ from the real one, whatever the real one
        // is.
        type(binding.verifyCode, code.equals("000000") ? "111111" : "000000");
        commit.performClick();
        assertEquals("Wrong verify code", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves the email unset, so the email stays null.
        assertNull(Backend.user(PHONE).getEmail());
        type(binding.verifyCode, code);
        commit.performClick();
        assertTrue(screen.isFinishing());
        assertEquals("me@example.com", Backend.user(PHONE).getEmail());
        backToSettings();
        assertEquals("me@example.com", rowText(3));
    }

    @Test
    public void verifyIdentityByPhoneThenEditTradePassword() {
        Activity verify = open(7);
        ActivityVerifyIdentityBinding binding = binding(verify);
        // The verify screen opens in phone mode, with the questions hidden.
        assertEquals(View.GONE, binding.questions.getVisibility());
        binding.btnExchange.performClick();
        assertEquals("The answer does not match this account", ShadowToast.getTextOfLatestToast());
        type(verify.findViewById(R.id.profile_verify_phone), "13900000000");
        binding.btnExchange.performClick();
        // A different phone number shows no asserted toast but starts nothing, so the next started
        // activity is null.
        assertNull(shadowOf(verify).getNextStartedActivity());
        type(verify.findViewById(R.id.profile_verify_phone), PHONE);
        binding.btnExchange.performClick();
        Activity edit = start(verify);
        assertTrue(edit instanceof EditTransPwdActivity);

        ActivityEdittranspwdBinding pwd = binding(edit);
        EditText first = edit.findViewById(R.id.profile_new_trade_password);
        EditText again = edit.findViewById(R.id.profile_confirm_trade_password);
        InputMethodManager imm = (InputMethodManager) edit.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft input is shown first, so that the tap on the field's row has something to hide.
        imm.showSoftInput(first, 0);
        ((View) first.getParent()).performClick();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // The checks run in order: empty fields first, then fields that differ, then a blank
        // password. The blank case ("Input: space") passes the first two checks, so the empty
        // check does not trim the text.
        pwd.btnExchange.performClick();
        assertEquals("Enter the new trade password", ShadowToast.getTextOfLatestToast());
        type(first, "2468");
        type(again, "2469");
        pwd.btnExchange.performClick();
        assertEquals("The two trade passwords differ", ShadowToast.getTextOfLatestToast());
        type(first, " ");
        type(again, " ");
        pwd.btnExchange.performClick();
        assertEquals("The trade password is empty", ShadowToast.getTextOfLatestToast());
        type(first, "2468");
        type(again, "2468");
        pwd.btnExchange.performClick();
        assertTrue(edit.isFinishing());
        assertTrue(App.get().getApi().checkTradePassword(PHONE, "2468"));
        // The new password replaces the one registered as "trade".
        assertFalse(App.get().getApi().checkTradePassword(PHONE, "trade"));
    }

    @Test
    public void verifyIdentityByIdNumberOrBankCard() {
        Activity verify = open(7);
        ActivityVerifyIdentityBinding binding = binding(verify);
        // Child 1 of the phone group switches to question mode, hiding the phone views.
        binding.phone.getChildAt(1).performClick();
        assertEquals(View.GONE, binding.phone.getVisibility());
        assertEquals(View.VISIBLE, binding.questions.getVisibility());
        type(binding.answer, "110101199001011234");
        binding.btnExchange.performClick();
        assertEquals("The answer does not match this account", ShadowToast.getTextOfLatestToast());
        // The same ID number fails until authenticate records it for the account, and then the
        // same tap succeeds.
        App.get().getApi().authenticate(PHONE, "Li Lei", "110101199001011234", "a", "b", "c");
        binding.btnExchange.performClick();
        assertTrue(start(verify) instanceof EditTransPwdActivity);

        verify = open(7);
        binding = binding(verify);
        binding.phone.getChildAt(1).performClick();
        App.get().getApi().addBankCard(PHONE, "Li Lei", "6222020200112233");
        // Selection 1 makes the bank card the question. An ID number is then refused, even though
        // authenticate stored it, and only the card number matches.
        binding.problemView.setSelection(1);
        type(binding.answer, "110101199001011234");
        binding.btnExchange.performClick();
        assertNull(shadowOf(verify).getNextStartedActivity());
        type(binding.answer, "6222020200112233");
        binding.btnExchange.performClick();
        assertTrue(start(verify) instanceof EditTransPwdActivity);
        // Child 2 of the questions group switches back to phone mode.
        binding.questions.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, binding.phone.getVisibility());
        assertEquals(View.GONE, binding.questions.getVisibility());
    }

    @Test
    public void authenticationSendsNameIdAndThreePhotos() {
        Activity screen = open(8);
        ActivityAuthenticationBinding binding = binding(screen);
        type(binding.etName, "Li Lei");
        type(binding.etId, "110101199001011234");
        View[] photoRows = {(View) binding.ivPhotoFront.getParent(), (View) binding.ivPhotoBack.getParent(),
                (View) binding.ivPhoto.getParent()};
        // Only the front and back photos are picked here. Each gets a distinct query suffix (?0,
        // ?1) so the stored Uris can be told apart.
        for (int i = 0; i < 2; i++) {
            photoRows[i].performClick();
            Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse(IMAGE + "?" + i)));
        }
        // Before the verify section is opened, ivPhoto1 is gone and ivPhoto3 is visible.
        assertEquals(View.GONE, binding.ivPhoto1.getVisibility());
        assertEquals(View.VISIBLE, binding.ivPhoto3.getVisibility());
        binding.btnExchange.performClick();
        assertEquals("Give your name, ID number and the three photos", ShadowToast.getTextOfLatestToast());
        // A refused submit stores nothing, so the ID number does not match yet.
        assertFalse(App.get().getApi().checkIdNumber(PHONE, "110101199001011234"));

        ((ViewGroup) binding.llVerifyQuestion.getParent()).getChildAt(5).performClick();
        assertEquals(View.VISIBLE, binding.llVerifyQuestion.getVisibility());
        photoRows[2].performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.parse(IMAGE + "?2")));
        binding.btnExchange.performClick();
        assertEquals("Authentication submitted", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertTrue(App.get().getApi().checkIdNumber(PHONE, "110101199001011234"));
        // The third photo is stored at index 2 of the list kept for the account.
        assertEquals(IMAGE + "?2", Backend.idPhotos(PHONE).get(2));
        assertNotNull(binding.ivPhotoFront.getDrawable());
    }

    @Test
    public void aboutShowsLogoAndVersionAndOpensTheAgreement() {
        Activity about = open(9);
        ActivityAboutBinding binding = binding(about);
        assertNotNull(binding.ivLogo.getDrawable());
        ViewGroup version = (ViewGroup) binding.tvVersion.getParent();
        assertEquals("1.1.4", ((TextView) version.getChildAt(1)).getText().toString());
        ((ViewGroup) version.getParent()).getChildAt(3).performClick();
        Intent browser = shadowOf(about).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("file:///android_asset/agreement.html", browser.getStringExtra(BrowserActivity.EXTRA_URL));
    }
}
