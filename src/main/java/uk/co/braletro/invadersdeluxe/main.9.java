package uk.co.braletro.invadersdeluxe;

import android.app.Activity;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.objects.ActivityEx;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

public class main extends ActivityEx implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	public static BA processBA;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
    public static float _averagedeltatime = 0f;
    public static float _delta = 0f;
    public static boolean _radshown = false;
    public static float _speed = 0f;
    public anywheresoftware.b4a.libgdx.LibGDX _lgdx = null;
public adshelper _ads = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public anywheresoftware.b4a.objects.collections.List _deltatimes = null;
public static String _show_apppage() throws Exception{
try {
IntentWrapper _intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"https://play.google.com/store/apps/details?id=com.example.gamestudio.spacegame");
Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e15) {
			// Failure to open the page is recorded and logged, never thrown; every _show_ method
			// returns an empty string either way.
			processBA.setLastException(e15);Common.LogImpl("31966087","app page error",0);
 };
return "";
}
public static String  _show_facebookpage() throws Exception{
try {
IntentWrapper _intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"https://www.facebook.com/example-studio-page");
Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);Common.LogImpl("32883591","facebook page error",0);
 };
return "";
}
public static String  _show_invadersmarsapppage() throws Exception{
try {
IntentWrapper _intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"https://play.google.com/store/apps/details?id=com.example.gamestudio.othergame");
Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);Common.LogImpl("32949127","app page error",0);
 };
return "";
}
public static String  _show_playapps() throws Exception{
try {
IntentWrapper _intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"https://play.google.com/store/apps/developer?id=Example+Studio&hl=en");
Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);Common.LogImpl("31900551","see all apps error",0);
 };
return "";
}
/**
 * The argument is ignored; the signature lets it be called as a callback.
 */
public static String  _showadnow(Object _a) throws Exception{
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show(mostCurrent.activityBA);
// Reloads right after showing, because an interstitial can be shown once; if it is not ready, this
// call does nothing and loads nothing.
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 };
return "";
}
public static String  _showradnow(Object _a) throws Exception{
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
// Set only when a rewarded video was actually available and shown.
_radshown = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
// Averages the last 50 frame times and scales the result by the game speed.
public static String  _updatedelta() throws Exception{
 float _total = 0f;
 float _n = 0f;
// Adds this frame's raw libGDX delta before averaging, so the newest frame always counts.
mostCurrent._deltatimes.Add((Object)(mostCurrent._lgdx.Graphics().getDeltaTime()));
// Keeps the window at 50 samples by dropping the oldest, so one slow frame cannot jump the delta.
if (mostCurrent._deltatimes.getSize()>50) { 
mostCurrent._deltatimes.RemoveAt((int) (0));
 };
{
final anywheresoftware.b4a.BA.IterableList group1 = mostCurrent._deltatimes;
final int groupLen1 = group1.getSize()
;int index1 = 0;
;
for (; index1 < groupLen1;index1++){
_n = (float) (BA.ObjectToNumber(group1.Get(index1)));
_total = _total+_n;
 }
};
// Average over however many samples are held, between 1 and 50; e.g. 50 frames totalling 0.8 s
// give 0.016 s. The list is never empty here because a sample was just added.
_averagedeltatime = (float) (_total/(double)mostCurrent._deltatimes.getSize());
// Delta is the averaged frame time times speed times 15, rounded to 2 decimals; e.g. 0.016 * (2 *
// 15) = 0.48. With _speed at 0, _delta is 0 and nothing moves.
_delta = (float) (anywheresoftware.b4a.keywords.Common.Round2(_averagedeltatime*(_speed*15),(int) (2)));
anywheresoftware.b4a.keywords.Common.LogImpl("33604502","Delta = "+BA.NumberToString(_delta),(int) (0));
return "";
}
public static void  _complete(boolean _success) throws Exception{
}
public static void  _mobileads_ready() throws Exception{
}
/**
 * Each record type sets IsInitialized in Initialize, and the other fields start at zero, false or
 * empty text.
 */
public static class _typachievement{
public boolean IsInitialized;
public String name;
public boolean completed;
public String datewon;
public void Initialize() {
IsInitialized = true;
name = "";
completed = false;
datewon = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _typalien{
public boolean IsInitialized;
public float x;
public float y;
public float mx;
public float my;
public float fireDelay;
public boolean alive;
public int AType;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
mx = 0f;
my = 0f;
fireDelay = 0f;
alive = false;
AType = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _typbomb{
public boolean IsInitialized;
public float x;
public float y;
public float my;
public int btype;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
my = 0f;
btype = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _typbullet{
public boolean IsInitialized;
public float x;
public float y;
public float my;
public int Type;
public float mx;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
my = 0f;
Type = 0;
mx = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _typbonus{
public boolean IsInitialized;
public float x;
public float y;
public int Type;
public int angle;
public float my;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
Type = 0;
angle = 0;
my = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _carrow{
public boolean IsInitialized;
public float x;
public float y;
public int direction;
public lgTextureRegion[][] texture;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
direction = 0;
// The texture grid starts as a zero-length array, so this loop does nothing; it must be replaced
// before any frame is read.
texture = new lgTextureRegion[(int) (0)][];
{
int d0 = texture.length;
for (int i0 = 0;i0 < d0;i0++) {
texture[i0] = new lgTextureRegion[(int) (0)];
}
}
;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _typsaucer{
public boolean IsInitialized;
public float x;
public float y;
public float mx;
public boolean alive;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
mx = 0f;
alive = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _deadsaucer{
public boolean IsInitialized;
public float x;
public float y;
public float angle;
public float life;
public float aType;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
angle = 0f;
life = 0f;
aType = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _deadalien{
public boolean IsInitialized;
public float x;
public float y;
public float angle;
public float life;
public float aType;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
angle = 0f;
life = 0f;
aType = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _exptype{
public boolean IsInitialized;
public float x;
public float y;
public float life;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
life = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _typexplosion{
public boolean IsInitialized;
public float x;
public float y;
public int frame;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
frame = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _typfirebutton{
public boolean IsInitialized;
public float x;
public float y;
public boolean pressed;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
pressed = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _typmessage{
public boolean IsInitialized;
public int x;
public int y;
public int life;
public String text;
public void Initialize() {
IsInitialized = true;
x = 0;
y = 0;
life = 0;
text = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _typmenuitem{
public boolean IsInitialized;
public float x;
public float y;
public float scale;
public String text;
public float height;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
scale = 0f;
text = "";
height = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _typparticle{
public boolean IsInitialized;
public float x;
public float y;
public float mx;
public float my;
public float life;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
mx = 0f;
my = 0f;
life = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _typship{
public boolean IsInitialized;
public float x;
public float y;
public float mx;
public float fireDelay;
public int lives;
public boolean alive;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
mx = 0f;
fireDelay = 0f;
lives = 0;
alive = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
static class WaitForLayout implements Runnable {
	public void run() {
		// Runs the first-layout step at most once; later calls return at once.
		if (afterFirstLayout)
			return;
		// The activity may be gone by the time this runs.
		if (mostCurrent == null)
			return;
		// A width of 0 means the layout has not been measured yet, so this polls again every 5 ms
		// until it has.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixes the layout params to the measured size before first-layout work runs.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null result (no handler) or true means the key was consumed; only an explicit false
		// lets back close the activity.
		if (res == null || res == true) {
			return true;
		}
		// 4 is the back key
		else if (keyCode == 4) {
			finish();
			return true;
		}
		return false;
	}
}
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		main mc = mostCurrent;
		// Skips stale resume messages posted for an activity that has since been replaced; the
		// weak reference keeps the message from holding a finished activity alive.
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Resume **");
		// Checked again because the activity may change while logging.
		if (mc != mostCurrent)
			return;
		processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
/**
 * State machine for the window-focus handler: on gaining focus it waits 300 ms, then sets the
 * full-screen UI flags on the activity view.
 */
public static class ResumableSub_Activity_WindowFocusChanged extends BA.ResumableSub {
public ResumableSub_Activity_WindowFocusChanged(uk.co.braletro.invadersdeluxe.main parent,boolean _hasfocus) {
this.parent = parent;
this._hasfocus = _hasfocus;
}
uk.co.braletro.invadersdeluxe.main parent;
boolean _hasfocus;
JavaObject _jo = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
if (true) break;

case 1:
this.state = 10;
// Losing focus goes straight to the end state with no change.
if (_hasfocus) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// From here, an exception jumps to state 8, which just ends the handler.
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), main.mostCurrent._activity.getObject());
// The pause lets the window settle before the flags are applied; execution continues in state 11.
anywheresoftware.b4a.keywords.Common.Sleep(main.mostCurrent.activityBA,this,(int) (300));
this.state = 11;
return;

case 8:
this.state = 9;
this.catchState = 0;
if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
;
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

case 11:
this.state = 9;
// immersive sticky full screen: hide the navigation and status bars
_jo.RunMethod("setSystemUiVisibility",new Object[]{(Object)(5894)});
 if (true) break;
            }
        }
        catch (Exception e0) {
            // catchState 0 means no protected block is active, so the exception is passed on.
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                main.processBA.setLastException(e0);
            }
        }
    }
}
}
/**
 * State machine for startup ads: initialise Mobile Ads, ask for consent information if unknown,
 * show the form if required and available, then load ads.
 */
public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
public ResumableSub_CheckConsentAndAddAds(uk.co.braletro.invadersdeluxe.main parent) {
this.parent = parent;
}
uk.co.braletro.invadersdeluxe.main parent;
AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_m = new AdViewWrapper.MobileAdsWrapper();
// Resumes in state 8 once mobileads_ready fires.
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", main.processBA, this, _m.Initialize(main.processBA));
this.state = 8;
return;

case 1:
this.state = 4;
// Consent information is asked for only while status is UNKNOWN; otherwise consent checking goes
// straight to the form step.
if ((main.mostCurrent._ads._getconsentstatus()).equals("UNKNOWN")) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
// Resumes in state 9 with the success flag; the flag is stored but does not change the flow.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", main.processBA, this, main.mostCurrent._ads._requestconsentinformation(false));
this.state = 9;
return;

case 4:
this.state = 7;
// The form is shown only when consent is REQUIRED and a form can be shown; otherwise ads load
// straight away.
if ((main.mostCurrent._ads._getconsentstatus()).equals("REQUIRED") && main.mostCurrent._ads._getconsentformavailable()) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
// Resumes in state 10 once the form is closed.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", main.processBA, this, main.mostCurrent._ads._showconsentform());
this.state = 10;
return;

case 7:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("33473424","Consent: "+main.mostCurrent._ads._getconsentstatus(),0);
// Ads are loaded on every path, whatever the consent outcome, after the status has been logged.
main._loadads();
if (true) break;

case 8:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("33473412","After MobileAds_Ready",-65281);
if (true) break;

case 9:
this.state = 4;
_success = (Boolean) result[0];
if (true) break;

case 10:
this.state = 7;
_success = (Boolean) result[0];
if (true) break;
            }
        }
    }
}
}
