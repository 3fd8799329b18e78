/*
 * Drives sign-up under Robolectric from the screen MainActivity starts when nobody is signed in,
 * through the phone, password, gender and height steps to the main screen, checking what each step
 * shows, what it toasts on bad input and what Backend then holds for the account. The current step
 * is whatever fragment sits in signup_container; helpers type into that fragment's views by id and
 * click, then drain the main looper so fragment changes and dialog updates have happened before
 * the next assertion. Several checks find buttons by position: a step's action as its root's last
 * child, the height step's previous/commit pair as its fourth child.
 */
package com.quaretra.app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.quaretra.app.App;
import com.quaretra.app.BrowserActivity;
import com.quaretra.app.MainActivity;
import com.quaretra.app.R;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.net.Backend;
import com.quaretra.app.register.gender.GenderFragment;
import com.quaretra.app.register.height.HeightFragment;
import com.quaretra.app.register.password.PasswordFragment;
import com.quaretra.app.register.phone.PhoneVerifyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * The number each test signs up; the first test registers a different number beforehand so
     * that account's code can serve as a recommend code.
     */
    private static final String PHONE = "13800000000";

    /**
     * Runs everything queued on the main looper; a click's fragment transaction or label update is
     * only visible after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sign-up as the app starts it when nobody is signed in. */
    private static RegisterActivity startSignUp() {
        // Nobody is signed in here, so MainActivity starts sign-up; the intent it started is
        // reused so RegisterActivity gets exactly what MainActivity passed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    /**
     * Returned as Object so tests can check the step with instanceof; it is null before any step
     * is added.
     */
    private static Object step(RegisterActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.signup_container);
    }

    private static ViewGroup root(RegisterActivity activity) {
        // Casts to the support Fragment, so it fails if the container is empty.
        return (ViewGroup) ((android.support.v4.app.Fragment) step(activity)).getView();
    }

    private static View lastChild(ViewGroup group) {
        // Several steps put their action last in the root, so tests click by position instead of
        // by id.
        return group.getChildAt(group.getChildCount() - 1);
    }

    private static void type(RegisterActivity activity, int id, String text) {
        ((TextView) root(activity).findViewById(id)).setText(text);
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static RegisterActivity atPasswordStep() {
        // Leaves the region at its default, so the password step here shows the "+86" number.
        RegisterActivity activity = startSignUp();
        type(activity, R.id.account, PHONE);
        click(activity.findViewById(R.id.register));
        return activity;
    }

    private static void typePasswords(RegisterActivity activity, String login, String loginAgain,
            String trade, String tradeAgain) {
        // Arguments go login, login again, trade, trade again; each test breaks only one pair at a
        // time.
        type(activity, R.id.login_password, login);
        type(activity, R.id.login_password_confirm, loginAgain);
        type(activity, R.id.deal_password, trade);
        type(activity, R.id.deal_password_confirm, tradeAgain);
    }

    @Test
    public void signUpRunsEachStepToTheMainScreen() {
        App app = App.get();
        // Registers a recommender first so its code, read back through Backend, is known to the
        // backend.
        app.getApi().register("13900000000", "p", "t", "");
        String code = Backend.recommendCode("13900000000");
        RegisterActivity activity = startSignUp();

        // phone: pick the second region, type the number, go on
        assertTrue(step(activity) instanceof PhoneVerifyFragment);
        TextView region = activity.findViewById(R.id.signup_region);
        assertEquals("+86", region.getText().toString());
        // The region label's parent is the clickable row; item 1 of the dialog is the second
        // region, which turns "+86" into "+852".
        click((View) region.getParent());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        assertEquals("+852", region.getText().toString());
        type(activity, R.id.account, PHONE);
        click(activity.findViewById(R.id.register));

        // password: shows the number; registers with both passwords and the code, signs in
        assertTrue(step(activity) instanceof PasswordFragment);
        // The password step shows the chosen region, a space, then the number.
        assertEquals("+852 " + PHONE,
                ((TextView) activity.findViewById(R.id.login_mobile)).getText().toString());
        typePasswords(activity, "secret", "secret", "123456", "123456");
        type(activity, R.id.recommend_code, code);
        // Committing the password step both registers the account and signs it in, which the next
        // line checks through App.
        click(lastChild(root(activity)));
        assertEquals(PHONE, app.getUserInfo().getPhone());
        assertEquals("secret", Backend.password(PHONE));
        assertEquals("123456", Backend.tradePassword(PHONE));
        assertEquals("13900000000", Backend.recommender(PHONE));

        // gender: nothing checked, "Next"; female is stored
        assertTrue(step(activity) instanceof GenderFragment);
        RadioButton female = activity.findViewById(R.id.female);
        // Neither radio starts checked, so the gender must be chosen.
        assertFalse(female.isChecked() || ((RadioButton) activity.findViewById(R.id.male)).isChecked());
        TextView next = (TextView) lastChild(root(activity));
        assertEquals("Next", next.getText().toString());
        female.setChecked(true);
        click(next);
        assertEquals(UserInfo.GENDER_FEMALE, Backend.user(PHONE).getGender());

        // height: the previous/commit pair; previous goes back to gender, which shows female
        assertTrue(step(activity) instanceof HeightFragment);
        // On the height step the pair at child 3 is shown and the single last-child button is
        // hidden.
        ViewGroup pair = (ViewGroup) root(activity).getChildAt(3);
        assertEquals(View.VISIBLE, pair.getVisibility());
        assertEquals(View.GONE, lastChild(root(activity)).getVisibility());
        // Child 0 is previous; gender keeps female, and its Next then returns to height.
        click(pair.getChildAt(0));
        assertTrue(step(activity) instanceof GenderFragment);
        assertTrue(((RadioButton) activity.findViewById(R.id.female)).isChecked());
        click(lastChild(root(activity)));

        // the wheel picks 181 cm, the label shows it, commit stores it and opens the main screen
        WheelView selector = activity.findViewById(R.id.selector);
        TextView heightView = activity.findViewById(R.id.height_view);
        assertEquals("170 cm", heightView.getText().toString());
        // The label read 170 cm at index 70, so index 81 gives 81 + 100 = 181 cm; the test fires
        // the value-change listener itself, old 70, new 81.
        selector.setCurrentItem(81);
        shadowOf(selector).getOnValueChangeListener().onValueChange(selector, 70, 81);
        assertEquals("181 cm", heightView.getText().toString());
        // Child 1 of the pair commits the height.
        click(((ViewGroup) root(activity).getChildAt(3)).getChildAt(1));
        assertEquals(181, Backend.user(PHONE).getHeight());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The sign-up activity finishes after opening the main screen, so back does not return to
        // it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneStepStaysOnAnEmptyOrRegisteredNumber() {
        // PHONE already has an account, so the second attempt reaches the duplicate check.
        App.get().getApi().register(PHONE, "p", "t", "");
        RegisterActivity activity = startSignUp();

        // The field is still empty here, which gives the first toast.
        click(activity.findViewById(R.id.register));
        assertEquals("Type your phone number", toast());
        type(activity, R.id.account, PHONE);
        click(activity.findViewById(R.id.register));
        assertEquals("This phone number is already registered", toast());
        assertTrue(step(activity) instanceof PhoneVerifyFragment);
    }

    @Test
    public void passwordStepStaysOnEmptyOrMismatchedPasswordsOrAnUnknownCode() {
        RegisterActivity activity = atPasswordStep();
        View commit = lastChild(root(activity));

        typePasswords(activity, "secret", "secret", "", "");
        click(commit);
        assertEquals("Type each password twice", toast());
        // The two login passwords differ only in case, so the comparison is case-sensitive.
        typePasswords(activity, "secret", "secreT", "123456", "123456");
        click(commit);
        assertEquals("The login passwords do not match", toast());
        typePasswords(activity, "secret", "secret", "123456", "654321");
        click(commit);
        assertEquals("The trade passwords do not match", toast());
        typePasswords(activity, "secret", "secret", "123456", "123456");
        // The passwords are valid now, so only the code that matches no account fails.
        type(activity, R.id.recommend_code, "nobody");
        click(commit);
        assertEquals("Unknown recommend code", toast());

        assertTrue(step(activity) instanceof PasswordFragment);
        // None of the failed commits signed anyone in or created the account.
        assertNull(App.get().getUserInfo());
        assertFalse(App.get().getApi().isRegistered(PHONE));
    }

    @Test
    public void genderStepNeedsAChoice() {
        RegisterActivity activity = atPasswordStep();
        // No recommend code is typed; an empty code passes the password step.
        typePasswords(activity, "secret", "secret", "123456", "123456");
        click(lastChild(root(activity)));

        // Next with neither radio checked.
        click(lastChild(root(activity)));
        assertEquals("Choose your gender", toast());
        assertTrue(step(activity) instanceof GenderFragment);
        // Registration alone leaves the gender unset in the backend.
        assertEquals(UserInfo.GENDER_UNSET, Backend.user(PHONE).getGender());
    }

    @Test
    public void agreementOpensInTheBrowser() throws Exception {
        RegisterActivity activity = startSignUp();
        // On the phone step the last child is the agreement link.
        click(lastChild(root(activity)));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        // The WebView is the first child of the browser's content view.
        WebView webView = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/agreement.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("User agreement", browser.getTitle().toString());
        // Open throws if the asset is missing, and the test declares Exception, so it fails then.
        App.get().getAssets().open("agreement.html").close();
    }
}
