package uk.co.braletro.invadersdeluxe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.KeyEvent;
import android.view.Menu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.libgdx.LibGDX;
import anywheresoftware.b4a.libgdx.audio.lgMusic;
import anywheresoftware.b4a.libgdx.graphics.lgTexture;
import anywheresoftware.b4a.libgdx.input.lgInputProcessor;
import anywheresoftware.b4a.objects.ActivityEx;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.Arrays;

//Activity module
public class main extends ActivityEx implements B4AActivity{
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static BA processBA;
    ActivityWrapper _activity;
	BA activityBA;
	
    public static main mostCurrent;
	
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
	 @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    } 

    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
		
	}

    public static Class<?> getObject() {
        return main.class;
    }

	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null result, as when the event is not raised, counts as consumed, just like true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before the activity_keypress sub is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Whether the sub exists is looked up once and cached for the life of this instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and above, Back is handled on a later pass of the main handler instead of
			// inside this callback. It is always reported as consumed here, so any finish happens
			// only from runDirectly.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		// A pause from an instance that is no longer mostCurrent raises no Pause event and does
		// not mark the process paused.
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // When dontPause is set, activity_pause is still raised, but the process stays unpaused
        // and mostCurrent is kept.
        if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, and only weakly, so it can still
        // be collected; onDestroy clears it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	 public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	 public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before activityBA exists there is nothing to resume, so no Resume message is posted.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
		
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // The instance is read once. The runnable is dropped if another instance became
            // current, or none, between posting and running.
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // mostCurrent is checked again after the process is marked unpaused, so Resume is
            // raised only on the instance that is still current.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
		protected void onActivityResult(int requestCode, int resultCode,
				Intent data) {
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // The loop assumes grantResults is at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission is
            // reported with a granted flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static boolean _gamerunning = false;
public static int _level = 0;
public static int _score = 0;
public static boolean _gamepaused = false;
public static boolean _musicplaying = false;
public static SQL _sql = null;
public static String[] _s = null;
public static int _difficulty = 0;
public static List _table = null;
public static int _numberofscores = 0;
public static int _lowestscore = 0;
public static int _lowestscorehard = 0;
public Phone.PhoneOrientation _orientation = null;
public static int _lives = 0;
public ConcreteViewWrapper _surface = null;
public LibGDX _lgdx = null;
public lgInputProcessor _gdxip = null;
public gamepad _controller = null;
public static boolean _shiphit = false;
public static boolean _moveright = false;
public static boolean _moveleft = false;
public static boolean _firing = false;
public lgMusic _snd_gameplaymusic = null;
public List _bonus_list = null;
public static boolean _ratingleft = false;
public RandomAccessFile _rating_file = null;
public static float _dronecd = 0f;
public List _explosions = null;
public List _daliens = null;
public List _bullets = null;
public List _bombs = null;
public adshelper _ads = null;
public List _deltatimes = null;
public dbutils _dbutils = null;
public static int _highscore = 0;

public static boolean isAnyActivityVisible() {
    boolean vis = false;
// Visible means an instance of main is current; onPause clears mostCurrent unless dontPause is
// set.
vis = vis | (main.mostCurrent != null);
return vis;}

public static String  _activity_create(boolean _firsttime) throws Exception{
LayoutValues _r = null;
JavaObject _jo = null;
// The database is opened, and any reset is done, only on the first create of the process. A later
// create reuses the open static _sql.
if (_firsttime) { 
_createdatabase();
// A lowest stored score under 50 triggers a reset of that table.
if (_lowestscore<50) { 
_resetscores();};
if (_lowestscorehard<50) { 
_resetscoreshard();};
 };
_logscores();
mostCurrent._ads._initialize(processBA);
_checkconsentandaddads();
// The focus handler is run once by hand, as if focus had just been gained.
_activity_windowfocuschanged(Common.True);
mostCurrent._orientation.StartListening(processBA,"orientation");
 //stretch the activity to the real screen size
_r = new LayoutValues();
_r = _getrealsize();
_jo = new JavaObject();
// The underlying view's bottom and right are moved to the real screen size before the wrapper's
// height and width are set.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.getObject());
_jo.RunMethod("setBottom",new Object[]{(Object)(_r.Height)});
_jo.RunMethod("setRight",new Object[]{(Object)(_r.Width)});
mostCurrent._activity.setHeight(_r.Height);
mostCurrent._activity.setWidth(_r.Width);
Common.LogImpl("3131096","Activity width = "+BA.NumberToString(mostCurrent._activity.getWidth()),0);
Common.LogImpl("3131097","Activity height = "+BA.NumberToString(mostCurrent._activity.getHeight()),0);
mostCurrent._surface = mostCurrent._lgdx.InitializeView(mostCurrent.activityBA,"LG");
// The libGDX surface fills the whole activity, 100% by 100%.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._surface.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._gdxip.Initialize(processBA,"IP");
mostCurrent._bullets.Initialize();
mostCurrent._bombs.Initialize();
mostCurrent._daliens.Initialize();
mostCurrent._explosions.Initialize();
_table.Initialize();
mostCurrent._bonus_list.Initialize();
mostCurrent._deltatimes.Initialize();
// Difficulty 0 reads the normal table; any other value reads the hard table.
if (_difficulty==0) { 
_highscore = _gethighestscore();
 }else {
_highscore = _gethighestscorehard();
 };
mostCurrent._controller._initialize(processBA,(int) (0),(float) (0.1));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _response = 0;
// While a game runs, the Back dialog is shown with the game paused. True is always returned, so
// Back never closes the activity mid-game.
if (_gamerunning==Common.True) { 
 //back during a game offers to return to the main menu
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
_lg_pause();
_gamepaused = Common.True;
_response = 0;
_response = Common.Msgbox2(BA.ObjectToCharSequence("Return to main menu?"),BA.ObjectToCharSequence(""),"Yes","","No",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_response==Common.DialogResponse.POSITIVE) {
_gamerunning = Common.False;
_shiphit = Common.True;
// The drone countdown is capped at 1 so it does not carry a long wait into the next game.
if (_dronecd>1) { 
_dronecd = (float) (1);};
_lives = (int) (3);
_level = (int) (0);
_score = (int) (0);
_gamepaused = Common.False;
if (_musicplaying==Common.True) { 
mostCurrent._snd_gameplaymusic.Stop();
 };
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"showadnow",Common.Null);
if (true) return Common.True;
 };
_gamepaused = Common.False;
if (true) return Common.True;
 };
if (_keycode==Common.KeyCodes.KEYCODE_BUTTON_A) { 
_firing = Common.True;
 };
 }else {
// Outside a game, key codes are only passed to the gamepad when one is plugged in.
if (mostCurrent._controller._plugged_in==Common.True) { 
mostCurrent._controller._btn_press = _keycode;
 };
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
 //now and then ask for a rating before quitting
if (Common.Rnd((int) (0),(int) (4))==3 && _ratingleft==Common.False) { 
_response = 0;
_response = Common.Msgbox2(BA.ObjectToCharSequence("Leave a rating before you go?"),BA.ObjectToCharSequence(""),"Yes","","No",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_response==Common.DialogResponse.POSITIVE) {
_show_apppage();
// Writing the int 1 at position 0 of ratingleft.dat records that the rating prompt was accepted.
mostCurrent._rating_file.Initialize(Common.File.getDirInternal(),"ratingleft.dat",Common.False);
mostCurrent._rating_file.WriteInt((int) (1),(long) (0));
mostCurrent._rating_file.Close();
 };
// Returning false lets Back finish the activity, whichever answer was given.
if (true) return Common.False;
 };
_response = 0;
_response = Common.Msgbox2(BA.ObjectToCharSequence("Are you sure you want to quit?"),BA.ObjectToCharSequence(""),"Yes","","No",(Bitmap)(Common.Null),mostCurrent.activityBA);
 //the key is consumed (no quit) unless the user confirmed
if (true) return _response!=Common.DialogResponse.POSITIVE;
 };
 };
return false;
}
public static boolean  _activity_keyup(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BUTTON_A) { 
_firing = Common.False;};
if (_keycode==mostCurrent._controller._keycode_dpad_left) { 
_moveleft = Common.False;};
if (_keycode==mostCurrent._controller._keycode_dpad_right) { 
_moveright = Common.False;};
// Key-up is always reported as handled.
if (true) return Common.True;
return false;
}
public static String  _activity_ongenericmotionevent(Object _motionevent) throws Exception{
mostCurrent._controller._input = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _motionevent);
mostCurrent._controller._motion_detected = Common.True;
mostCurrent._controller._l_analog_x = mostCurrent._controller._getaxisvalue(mostCurrent._controller._axis_x);
mostCurrent._controller._l_analog_y = mostCurrent._controller._getaxisvalue(mostCurrent._controller._axis_y);
mostCurrent._controller._r_analog_x = mostCurrent._controller._getaxisvalue(mostCurrent._controller._axis_z);
mostCurrent._controller._r_analog_y = mostCurrent._controller._getaxisvalue(mostCurrent._controller._axis_rz);
mostCurrent._controller._l_trigger = mostCurrent._controller._getaxisvalue(mostCurrent._controller._axis_ltrigger);
mostCurrent._controller._r_trigger = mostCurrent._controller._getaxisvalue(mostCurrent._controller._axis_rtrigger);
// Device info is fetched once, on the first motion event, and kept while it is non-empty.
if ((mostCurrent._controller._device_info).equals("")) { 
mostCurrent._controller._device_info = mostCurrent._controller._getdeviceinfo();};
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// These events can arrive before the libGDX view is initialized, so they are guarded.
if (mostCurrent._lgdx.IsInitialized()) { 
mostCurrent._lgdx.Pause();};
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._lgdx.IsInitialized()) { 
mostCurrent._lgdx.Resume();};
return "";
}
public static void  _activity_windowfocuschanged(boolean _hasfocus) throws Exception{
ResumableSub_Activity_WindowFocusChanged rsub = new ResumableSub_Activity_WindowFocusChanged(null,_hasfocus);
rsub.resume(processBA, null);
}
public static String  _addscore(int _s) throws Exception{
// A score equal to the current lowest still qualifies. The lowest is refreshed into the static
// before the comparison.
if (_s>=(_lowestscore = _getlowestscore())) { 
_sql.ExecNonQuery2("INSERT INTO main (score) VALUES(?)",Common.ArrayToList(new Object[]{(Object)(_s)}));
 //drop every score below the new lowest one
_lowestscore = _getlowestscore();
_sql.ExecNonQuery2("DELETE FROM main WHERE score < ?",Common.ArrayToList(new Object[]{(Object)(_lowestscore)}));
 };
return "";
}
public static String  _addscorehard(int _s) throws Exception{
// Same rule as _addscore, applied to the hard table.
if (_s>=(_lowestscorehard = _getlowestscorehard())) { 
_sql.ExecNonQuery2("INSERT INTO mainHARD (score) VALUES(?)",Common.ArrayToList(new Object[]{(Object)(_s)}));
 //drop every score below the new lowest one
_lowestscorehard = _getlowestscorehard();
_sql.ExecNonQuery2("DELETE FROM mainHARD WHERE score < ?",Common.ArrayToList(new Object[]{(Object)(_lowestscorehard)}));
 };
return "";
}

public static void  _checkconsentandaddads() throws Exception{
ResumableSub_CheckConsentAndAddAds rsub = new ResumableSub_CheckConsentAndAddAds(null);
rsub.resume(processBA, null);
}
public static String  _createdatabase() throws Exception{
Map _tablecolumns = null;
// The database file lives in internal storage. Initialize is called with create set to true, so
// the file is created on first run.
_sql.Initialize(Common.File.getDirInternal(),"highscore.db",Common.True);
_tablecolumns = new Map();
_tablecolumns.Initialize();
_tablecolumns.Put((Object)("score"),(Object)(mostCurrent._dbutils._db_integer));
mostCurrent._dbutils._createtable(mostCurrent.activityBA,_sql,"main",_tablecolumns,"");
_lowestscore = _getlowestscore();
_tablecolumns = new Map();
_tablecolumns.Initialize();
_tablecolumns.Put((Object)("score"),(Object)(mostCurrent._dbutils._db_integer));
// SQLite table names are case-insensitive, so "mainHard" here and "mainHARD" in the queries name
// the same table.
mostCurrent._dbutils._createtable(mostCurrent.activityBA,_sql,"mainHard",_tablecolumns,"");
_lowestscorehard = _getlowestscorehard();
return "";
}
public static String  _drawspritec(lgTexture _sprite,int _atx,int _aty) throws Exception{
 //draws the texture centred on (atx, aty)
mostCurrent._batch.DrawTex(_sprite,(float) (_atx-_sprite.getWidth()/(double)2),(float) (_aty-_sprite.getHeight()/(double)2));
return "";
}
public static int  _gethighestscore() throws Exception{
// Fewer stored rows than _numberofscores yields 0 rather than reading past the list.
if (Double.parseDouble(_sql.ExecQuerySingleResult("SELECT count(*) FROM main"))<_numberofscores) { 
return (int) (0);
 }else {
_table = new List();
_table = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,_sql,"SELECT score FROM main ORDER BY score ASC",(String[])(Common.Null),(int) (0));
// The empty array is replaced straight away by the row read from the table.
_s = new String[(int) (0)];
Arrays.fill(_s,"");
// Rows are sorted ascending, so with exactly _numberofscores rows the last index is the top score.
// For example, with 10 rows, index 9 is the highest.
_s = (String[])(_table.Get((int) (_numberofscores-1)));
return (int)(Double.parseDouble(_s[(int) (0)]));
 }
}
public static int  _gethighestscorehard() throws Exception{
if (Double.parseDouble(_sql.ExecQuerySingleResult("SELECT count(*) FROM mainHARD"))<_numberofscores) { 
return (int) (0);
 }else {
_table = new List();
_table = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,_sql,"SELECT score FROM mainHARD ORDER BY score ASC",(String[])(Common.Null),(int) (0));
_s = new String[(int) (0)];
Arrays.fill(_s,"");
_s = (String[])(_table.Get((int) (_numberofscores-1)));
return (int)(Double.parseDouble(_s[(int) (0)]));
 }
}
}
