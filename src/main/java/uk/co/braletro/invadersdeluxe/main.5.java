package uk.co.braletro.invadersdeluxe;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.LibGDX;
import anywheresoftware.b4a.libgdx.audio.lgMusic;
import anywheresoftware.b4a.objects.ActivityEx;
import anywheresoftware.b4a.objects.collections.Map;

public class main extends ActivityEx implements B4AActivity{
	public static main mostCurrent;
	BA activityBA;

	public static class _typship {
public boolean IsInitialized;
public float x;
public float y;
public float mx;
public float fireDelay;
public int lives;
public boolean alive;
public void Initialize() {
this.IsInitialized = true;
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
public LibGDX _lgdx = null;
public static float _shipwidth = 0f;
public static float _vpw = 0f;
public static float _vph = 0f;
public lgMusic _snd_gameplaymusic = null;
public uk.co.braletro.invadersdeluxe.main._typship _ship = null;
public static int _lives = 0;
public static int _score = 0;
public static boolean _musicplaying = false;
public static boolean _gamepaused = false;
public static boolean _firing = false;
public static boolean _basesfixed = false;
public static int _countdown = 0;
public static int _level = 0;
public static float _dronecd = 0f;
public static int _targetx = 0;
public static boolean _shiphit = false;
public static int _lifedelay = 0;
public static int _firepointer = 0;
public static int _movepointer = 0;
public static boolean _moveleft = false;
public static boolean _moveright = false;
public static int _controlscheme = 0;
public uk.co.braletro.invadersdeluxe.main._typmenuitem _btn_extralife = null;
public uk.co.braletro.invadersdeluxe.main._typmenuitem _btn_playagain = null;
public uk.co.braletro.invadersdeluxe.main._typmenuitem _btn_mainmenu = null;
public static boolean _gamerunning = false;
public static boolean _scoresaved = false;
public static boolean _radloaded = false;
public static boolean _radshown = false;
public uk.co.braletro.invadersdeluxe.starter _starter = null;
/**
 * Only the finger recorded as the move pointer steers the ship; any other pointer is ignored here.
 */
public static String _ip_touchdragged(int _x,int _y,int _pointer) throws Exception{
 // screen coordinates to viewport coordinates, y pointing up
int _vx = (int) (_vpw*(_x/(double)mostCurrent._lgdx.Graphics().getWidth()));
// Screen y grows downward, so it is flipped: a touch at the top edge (y=0) gives vy=vph, one at
// the bottom gives 0.
int _vy = (int) (_vph-_vph*(_y/(double)mostCurrent._lgdx.Graphics().getHeight()));
if (_pointer==_movepointer) { 
if (_controlscheme==1) { 
 // in the move area?
if (_vy<_vph*0.25) { 
if (_shiphit==Common.False) { 
 // below the touch line, i.e. on the arrows
if (_vy<_vph*0.15) { 
// Each arrow box is a fifth of the viewport wide, starting at the arrow's x.
if (_vx>mostCurrent._rarrow.x && _vx<mostCurrent._rarrow.x+_vpw*0.2) { 
_moveleft = Common.False;
_moveright = Common.True;
 }else if(_vx>mostCurrent._larrow.x && _vx<mostCurrent._larrow.x+_vpw*0.2) { 
_moveleft = Common.True;
_moveright = Common.False;
 }else {
// Dragging into the lower strip but outside both arrow boxes stops the ship's horizontal speed.
mostCurrent._ship.mx = (float) (0);
 };
 };
 };
 };
 }else if(_controlscheme==2) { 
 // in the move area? the ship follows the touch and fires
if (_vy<_vph*0.25) { 
if (_shiphit==Common.False) { 
// All three branches set the same target, so targetx is always the touch centred on the ship: with
// vx=100 and shipwidth=40 it becomes 80.
if (_vx-_shipwidth/(double)2>mostCurrent._ship.x) { 
_targetx = (int) (_vx-_shipwidth/(double)2);
 }else if(_vx-_shipwidth/(double)2<mostCurrent._ship.x) { 
_targetx = (int) (_vx-_shipwidth/(double)2);
 }else {
_targetx = (int) (_vx-_shipwidth/(double)2);
 };
_firing = Common.True;
 };
 };
 };
 };
return "";
}
public static String _ip_touchup(int _x,int _y,int _pointer) throws Exception{
 // screen coordinates to viewport coordinates, y pointing up
int _vx = (int) (_vpw*(_x/(double)mostCurrent._lgdx.Graphics().getWidth()));
int _vy = (int) (_vph-_vph*(_y/(double)mostCurrent._lgdx.Graphics().getHeight()));
 // menu buttons are only checked while the game runs, the ship is dead and the countdown has run out
if (_gamerunning) { 
if (_shiphit) { 
if (_countdown<0) { 
// The extra-life button is tested first and only while a rewarded ad is loaded and not yet shown
// this game, so its area takes priority over overlapping buttons below it.
if (_radshown==Common.False && _radloaded==Common.True && _vx>_vpw*0.1 && _vy>mostCurrent._btn_extralife.y-50 && _vx<_vpw*0.9 && _vy<mostCurrent._btn_extralife.y+mostCurrent._btn_extralife.height*2) { 
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA, "showRadnow", (Object)(Common.Null));
Common.LogImpl("3786440","showing rewarded ad",0);
_basesfixed = Common.False;
 }else if(_vx>_vpw*0.3 && _vy>mostCurrent._btn_mainmenu.y-mostCurrent._btn_mainmenu.height*2 && _vx<_vpw*0.7 && _vy<mostCurrent._btn_mainmenu.y+mostCurrent._btn_mainmenu.height*2) { 
Common.LogImpl("3786443","return to main menu pressed",0);
 // stop all gameplay elements
_gamerunning = Common.False;
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA, "showadnow", (Object)(Common.Null));
 // hide the ship
_shiphit = Common.True;
// The drone countdown is capped at 1 so it is not left with a long remaining time.
if (_dronecd>1) { 
_dronecd = (float) (1);
 };
_lives = (int) (3);
_level = (int) (0);
_score = (int) (0);
_gamepaused = Common.False;
if (_musicplaying==Common.True) { 
mostCurrent._snd_gameplaymusic.Stop();
 };
 }else if(_vx>_vpw*0.1 && _vy>mostCurrent._btn_playagain.y-50 && _vx<_vpw*0.9 && _vy<mostCurrent._btn_playagain.y+mostCurrent._btn_playagain.height*2) { 
Common.LogImpl("3786454","play again pressed",0);
mostCurrent._starter._analytics.SendEvent("Playagain",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA, "showadnow", (Object)(Common.Null));
_level = (int) (0);
_gamerunning = Common.True;
_scoresaved = Common.False;
 // reset the ship position
mostCurrent._ship.x = (float) (_vpw/(double)2);
mostCurrent._ship.mx = (float) (0);
_lives = (int) (3);
_shiphit = Common.False;
_lifedelay = (int) (0);
// Level is reset to 0 before setuplevel so the new run starts from the first level.
_setuplevel();
 // give the player a few seconds
_countdown = (int) (100);
 };
 };
 };
 };
// Lifting the move finger clears all movement, and in scheme 2 also stops firing, since there the
// move finger also fires.
if (_pointer==_movepointer) { 
mostCurrent._ship.mx = (float) (0);
 // no finger is on the move area any more
_movepointer = (int) (0);
_moveleft = Common.False;
_moveright = Common.False;
if (_controlscheme==2) { 
_firing = Common.False;
 };
 };
if (_pointer==_firepointer) { 
_firing = Common.False;
_firepointer = (int) (0);
 };
return "";
}
}
