package uk.co.braletro.invadersdeluxe;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.libgdx.LibGDX;
import anywheresoftware.b4a.libgdx.audio.lgMusic;
import anywheresoftware.b4a.libgdx.audio.lgSound;
import anywheresoftware.b4a.libgdx.graphics.lgBitmapFont;
import anywheresoftware.b4a.libgdx.graphics.lgGL;
import anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera;
import anywheresoftware.b4a.libgdx.graphics.lgPixmap;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTexture;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.objects.ActivityEx;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/**
 * Activity that runs the whole game: a splash screen, the menu, the high score table and play, all
 * drawn from one render callback. Game state lives in static fields so it outlives the activity
 * instance that mostCurrent points at.
 */
public class main extends ActivityEx implements B4AActivity{
	public static float _aheight;
	public static float _aliensmx;
	public static int _aliensx;
	public static int _aliensy;
	public static float _awidth;
	public static float _ax;
	public static float _ay;
	public static boolean _basesdead;
	public static boolean _basesfixed;
	public static int _bflip;
	public static float _bombspeed;
	public static boolean _bulletalive;
	public static float _bulletspeed;
	public static int _controlscheme;
	public static int _countdown;
	public static float _delta;
	public static int _difficulty;
	public static boolean _directionchanged;
	public static float _dronecd;
	public static float _droneoffset;
	public static float _dropin;
	public static int _firedelay;
	public static int _firetype;
	public static int _firetype_cd;
	public static int _firetype_cdmax;
	public static boolean _firing;
	public static float _frames;
	public static boolean _gamepaused;
	public static boolean _gamerunning;
	public static float _grav;
	public static int _highscore;
	public static boolean _highscorescreen;
	public static float _inv;
	public static int _level;
	public static boolean _levelcomplete;
	public static int _lifedelay;
	public static int _lives;
	public static int _lowestscore;
	public static int _lowestscorehard;
	public static int _maxspeed;
	public static boolean _moveleft;
	public static int _movepointer;
	public static boolean _moveright;
	public static boolean _musicplaying;
	public static long _now;
	public static int _numaliens;
	public static boolean _radloaded;
	public static boolean _radshown;
	public static int _rapidfire_cd;
	public static int _rapidfire_cdmax;
	public static String[] _s;
	public static int _saucerbombcd;
	public static int _saucerbombsleft;
	public static int _saucercd;
	public static int _score;
	public static boolean _scoresaved;
	public static float _shakeamount;
	public static boolean _shiphit;
	public static float _shipwidth;
	public static boolean _soundplaying;
	public static float _speed;
	public static boolean _splashscreendone;
	public static SQL _sql;
	public static List _table;
	public static int _targetx;
	public static int _temp;
	public static int _tempx;
	public static int _tempy;
	public static float _vph;
	public static float _vpw;
	public static float _warpcountdown;
	public static float _warpspeed;
	/**
	 * Instance whose textures, sounds, lists and game objects every static method reads; all
	 * render code goes through it rather than through this.
	 */
	public static main mostCurrent;
	BA activityBA;
	public LibGDX _lgdx = null;
	public lgGL _gl = null;
	public lgOrthographicCamera _camera = null;
	public lgSpriteBatch _batch = null;
	public _typmessage _bonus_message = null;
	public _carrow _rarrow = null;
	public _carrow _larrow = null;
	public _typfirebutton _firebutton = null;
	public gamepad _controller = null;
	public lgTexture _img_facebook = null;
	public lgTexture _img_ship = null;
	public lgTextureRegion[][] _img_explosionframes = null;
	public lgTextureRegion[][] _img_rarrowframes = null;
	public lgTextureRegion[][] _img_larrowframes = null;
	public lgTexture _img_saucer = null;
	public lgTextureRegion[][] _img_saucerframes = null;
	public lgTexture _img_bullet = null;
	public lgTexture _img_dbullet = null;
	public lgTextureRegion[][] _tlaser_frames = null;
	public lgTexture _img_doublefire_bonus = null;
	public lgTexture _img_triplefire_bonus = null;
	public lgTexture _img_rapidfire_bonus = null;
	public lgTexture _img_shield_bonus = null;
	public lgTexture _img_extralife_bonus = null;
	public lgTexture _img_nebula = null;
	public lgTexture _img_stars = null;
	public lgTexture _img_stars2 = null;
	public lgTexture _img_bomb = null;
	public lgTexture _img_bomb2 = null;
	public lgTexture _img_gun1 = null;
	public lgTexture _img_gun2 = null;
	public lgBitmapFont _bitmapfont = null;
	public lgPixmap _img_bases = null;
	public lgTexture _img_basestex = null;
	public lgTexture _img_title = null;
	public lgTextureRegion _startgameregion = null;
	public lgTextureRegion[][] _alienframes = null;
	public lgTexture _img_ciglogo = null;
	public lgTexture _img_particle = null;
	public lgTexture _img_shield = null;
	public lgTexture _img_drone = null;
	public lgTexture _img_drones_bonus = null;
	public lgTexture _img_bluryellow = null;
	public lgTexture _img_blurred = null;
	public lgTexture _img_blurorange = null;
	public lgTexture _img_fire = null;
	public lgSound _snd_bonus = null;
	public lgSound _snd_shoot = null;
	public lgSound _snd_basehit = null;
	public lgSound _snd_bomb = null;
	public lgSound _snd_explode = null;
	public lgSound _snd_saucerhit = null;
	public lgSound _snd_saucer = null;
	public lgSound _snd_alienhit = null;
	public lgSound _snd_levelcomplete = null;
	public lgMusic _snd_intromusic = null;
	public lgMusic _snd_gameplaymusic = null;
	public List _bonus_list = null;
	public _deadsaucer _dsaucer = null;
	public _typship _ship = null;
	public _typsaucer _saucer = null;
	public _typalien[][] _aliens = null;

/**
 * Frees the sprite batch when LibGDX disposes the surface. No other texture or sound is released
 * here.
 */
public static String  _lg_dispose() throws Exception{
mostCurrent._batch.dispose();
return "";
}
/**
 * Pause needs no work: the game state is static and kept as it is.
 */
public static String  _lg_pause() throws Exception{
return "";
}
/**
 * Called once per frame. It picks one of four modes: splash while _splashscreendone is false, menu
 * when not running and not on the score screen, score table when not running and on the score
 * screen, otherwise play. In play, simulation runs only while _gamepaused is false, but the scene
 * is drawn either way, so a paused game stays on screen. Movement and cooldowns are scaled by
 * _delta, which _updatedelta refreshes only at the very end.
 */
public static String  _lg_render() throws Exception{
// The clear and the camera update come before any Begin, so every mode starts from a black frame
// with the current projection.
mostCurrent._gl.glClearColor((float) (0),(float) (0),(float) (0),(float) (1));
// GL_COLOR_BUFFER_BIT
mostCurrent._gl.glClear(16384);
mostCurrent._camera.Update();
mostCurrent._batch.setProjectionMatrix(mostCurrent._camera.getCombined());
// Screen shake decays by a fixed fraction each frame. With _delta 1 that fraction is 4%, so 600
// becomes 576.
_shakeamount = (float) (_shakeamount*(1-_delta*0.04));
// Below 50 the shake is cut to zero. Otherwise the geometric decay would leave a tiny jitter
// running for a long time.
if (_shakeamount<50) { 
_shakeamount = (float) (0);
 };
// The previous frame's offset is undone first. Without this the random offsets would add up and
// the camera would drift away.
if (_shakeamount>=0) { 
mostCurrent._camera.Translate((float) (-_tempx),(float) (-_tempy));
 };
// Once the shake has settled, the stored offset is cleared, so the undo step has nothing left to
// remove.
if (_shakeamount==0) { 
_tempx = (int) (0);
_tempy = (int) (0);
 };
// The new offset is at most a tenth of the shake amount each way. A saucer hit (250) gives up to
// ±25 units. Y copies X, so the shake runs diagonally.
if (_shakeamount>0) { 
_tempx = anywheresoftware.b4a.keywords.Common.Rnd((int) (-_shakeamount/(double)10),(int) (_shakeamount/(double)10));
_tempy = _tempx;
mostCurrent._camera.Translate((float) (_tempx),(float) (_tempy));
 };
// Splash phase: the logo is shown until _frames passes 500. The ad hook then fires once, because
// the flag flips in the same frame.
if (_splashscreendone==anywheresoftware.b4a.keywords.Common.False) { 
_frames = (float) (_frames+(_speed*_delta));
mostCurrent._batch.Begin();
if (_frames>500) { 
_splashscreendone = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"showadnow",anywheresoftware.b4a.keywords.Common.Null);
 };
mostCurrent._batch.DrawTex(mostCurrent._img_ciglogo,(float) (_vpw/(double)2-mostCurrent._img_ciglogo.getWidth()/(double)2),(float) (_vph*0.2));
mostCurrent._batch.End();
 }else {
// Menu mode. The background scrolls on _frames, and a saucer passes over the title now and then.
if (_gamerunning==anywheresoftware.b4a.keywords.Common.False && _highscorescreen==anywheresoftware.b4a.keywords.Common.False) { 
_frames = (float) (_frames+(_speed*_delta));
// Intro music starts only when music is on and it is not already playing. Gameplay music is only
// set up here (volume and looping) and is started later, during play.
if (_musicplaying==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._snd_intromusic.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._snd_intromusic.setVolume((float) (0.7));
mostCurrent._snd_intromusic.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._snd_intromusic.Play();
mostCurrent._snd_gameplaymusic.setVolume((float) (0.5));
mostCurrent._snd_gameplaymusic.setLooping(anywheresoftware.b4a.keywords.Common.True);
 };
 };
// On the menu a saucer appears only after the cooldown has run out, and then with a 1-in-149
// chance per frame, since Rnd excludes its upper bound.
_saucercd = (int) (_saucercd-1);
if (_saucercd<0) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (150))==50) { 
if (mostCurrent._saucer.alive==anywheresoftware.b4a.keywords.Common.False) { 
_playsound(mostCurrent._snd_saucer);
mostCurrent._saucer.alive = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._saucer.x = (float) (_vpw+100);
mostCurrent._saucer.y = (float) (_vph*0.75);
mostCurrent._saucer.mx = (float) (-2);
// The cooldown is a frame count, so it is divided by _delta. A 300 to 500 wait keeps about the
// same real time at any frame rate.
_saucercd = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (300),(int) (500))/(double)_delta);
 };
 };
 };
if (mostCurrent._saucer.alive==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._saucer.x = (float) (mostCurrent._saucer.x+(mostCurrent._saucer.mx*_delta));
// The menu saucer bobs by ±20 around 75% of the height as its x changes, one wave every 2π·30
// units of x.
mostCurrent._saucer.y = (float) ((_vph*0.75)+anywheresoftware.b4a.keywords.Common.Sin(mostCurrent._saucer.x/(double)30)*20);
// Going off the left edge ends the pass and rearms the cooldown. Menu saucers only ever fly
// leftwards (mx = -2).
if (mostCurrent._saucer.x<-100) { 
mostCurrent._saucer.alive = anywheresoftware.b4a.keywords.Common.False;
_saucercd = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (300),(int) (500))/(double)_delta);
 };
 };
mostCurrent._batch.Begin();
_warpspeed = (float) (1);
// Each scrolling layer is drawn twice, one screen height apart. The offset is taken modulo _vph,
// so the two copies always tile the screen. Nebula moves at a quarter speed, stars at full and
// stars2 at half, which gives parallax.
mostCurrent._batch.DrawTex2(mostCurrent._img_nebula,(float) (0),(float) (0-(_frames/(double)4%_vph)),_vpw,_vph);
mostCurrent._batch.DrawTex2(mostCurrent._img_nebula,(float) (0),(float) (_vph-(_frames/(double)4%_vph)),_vpw,_vph);
mostCurrent._batch.DrawTex2(mostCurrent._img_stars,(float) (0),(float) (0-(_frames%_vph)*_warpspeed),_vpw,(float) (_vph*_warpspeed));
mostCurrent._batch.DrawTex2(mostCurrent._img_stars,(float) (0),(float) (_vph-(_frames%_vph)*_warpspeed),_vpw,(float) (_vph*_warpspeed));
mostCurrent._batch.DrawTex2(mostCurrent._img_stars2,(float) (0),(float) (0-(_frames/(double)2%_vph)),_vpw,(float) (_vph*_warpspeed));
mostCurrent._batch.DrawTex2(mostCurrent._img_stars2,(float) (0),(float) (_vph-(_frames/(double)2%_vph)),_vpw,(float) (_vph*_warpspeed));
if (mostCurrent._saucer.alive==anywheresoftware.b4a.keywords.Common.True) { 
// Saucer glow alpha follows a sine of _frames. The batch colour is reset to opaque white right
// after, so later draws are not tinted.
mostCurrent._batch.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (anywheresoftware.b4a.keywords.Common.Sin(_frames/(double)50)));
mostCurrent._batch.DrawTex2(mostCurrent._img_blurred,(float) (mostCurrent._saucer.x-120),(float) (mostCurrent._saucer.y-230),(float) (400),(float) (240));
mostCurrent._batch.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
// Frame index _frames/60 mod 2 switches between the two saucer frames every 60 frame units.
mostCurrent._batch.DrawRegion2(mostCurrent._img_saucerframes[(int) (0)][(int) (_frames/(double)60%2)],mostCurrent._saucer.x,(float) (mostCurrent._saucer.y-150),(float) (_vpw*0.15),(float) (_vph*0.04));
 };
// Scheme 1 shows the on-screen arrows and fire button. Other schemes show a demo ship that sweeps
// ±1/3 of the width around the centre.
if (_controlscheme==1) { 
mostCurrent._batch.DrawRegion2(mostCurrent._img_rarrowframes[(int) (0)][(int) (0)],mostCurrent._rarrow.x,mostCurrent._rarrow.y,(float) (_vpw*0.2),(float) (_vpw*0.2*0.6));
mostCurrent._batch.DrawRegion2(mostCurrent._img_larrowframes[(int) (0)][(int) (1)],mostCurrent._larrow.x,mostCurrent._larrow.y,(float) (_vpw*0.2),(float) (_vpw*0.2*0.6));
mostCurrent._batch.DrawTex2(mostCurrent._img_fire,mostCurrent._firebutton.x,mostCurrent._firebutton.y,(float) (_vpw*0.3),(float) (_vph*0.075));
 }else {
mostCurrent._batch.DrawTex2(mostCurrent._img_ship,(float) (_vpw/(double)2+(anywheresoftware.b4a.keywords.Common.Sin(_frames/(double)80)*(_vpw/(double)3))-_shipwidth/(double)2),(float) (_vph*0.05),_shipwidth,(float) (_vph*0.03));
 };
if (mostCurrent._controller._plugged_in==anywheresoftware.b4a.keywords.Common.True) { 
_shadowtext("Game pad detected",(int) (_vpw/(double)2),(int) (_vph-50),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._batch.DrawTex2(mostCurrent._img_title,(float) (50),(float) (_vph*0.75),(float) (980),(float) (280));
// The start button pulses in scale by ±5%. The Y scale is 240 frame units out of phase with X, so
// it wobbles rather than simply growing and shrinking.
mostCurrent._batch.DrawRegion3(mostCurrent._startgameregion,(float) (_vpw*0.2),(float) (_vph*0.5),(float) (_vpw*0.3),(float) (_vph*0.08),(float) (_vpw*0.6),(float) (_vph*0.16),(float) (1+anywheresoftware.b4a.keywords.Common.Sin(_frames/(double)50)*0.05),(float) (1+anywheresoftware.b4a.keywords.Common.Sin((_frames+240)/(double)50)*0.05),(float) (0));
// Font scale is global state on the bitmap font. Each label sets its own scale first, and scale 1
// is restored for the plain text.
mostCurrent._bitmapfont.Scale(mostCurrent._btn_sound.scale);
if (_soundplaying==anywheresoftware.b4a.keywords.Common.True) { 
_shadowtext("Sound ON",(int) (_vpw/(double)2),(int) (mostCurrent._btn_sound.y),anywheresoftware.b4a.keywords.Common.True);
 }else {
_shadowtext("Sound OFF",(int) (_vpw/(double)2),(int) (mostCurrent._btn_sound.y),anywheresoftware.b4a.keywords.Common.True);
 };
if (_musicplaying==anywheresoftware.b4a.keywords.Common.True) { 
_shadowtext("Music ON",(int) (_vpw/(double)2),(int) (mostCurrent._btn_music.y),anywheresoftware.b4a.keywords.Common.True);
 }else {
_shadowtext("Music OFF",(int) (_vpw/(double)2),(int) (mostCurrent._btn_music.y),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._batch.DrawTex(mostCurrent._img_facebook,mostCurrent._btn_facebook.x,mostCurrent._btn_facebook.y);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_highscores.scale);
_shadowtext(mostCurrent._btn_highscores.text,(int) (_vpw*0.5),(int) (mostCurrent._btn_highscores.y),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bitmapfont.Scale((float) (1));
_shadowtext("SWITCH CONTROLS",(int) (_vpw*0.5),(int) (_vph*0.14),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_moregames.scale);
_shadowtext(mostCurrent._btn_moregames.text,(int) (mostCurrent._btn_moregames.x),(int) (mostCurrent._btn_moregames.y),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_difficulty.scale);
_shadowtext(mostCurrent._btn_difficulty.text,(int) (mostCurrent._btn_difficulty.x),(int) (mostCurrent._btn_difficulty.y),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_rateus.scale);
_shadowtext(mostCurrent._btn_rateus.text,(int) (mostCurrent._btn_rateus.x),(int) (mostCurrent._btn_rateus.y),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_gamespeed.scale);
_shadowtext(mostCurrent._btn_gamespeed.text,(int) (mostCurrent._btn_gamespeed.x),(int) (mostCurrent._btn_gamespeed.y),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._batch.End();
 }else {
// High score screen: the same background, then one line per row of _table.
if (_gamerunning==anywheresoftware.b4a.keywords.Common.False && _highscorescreen==anywheresoftware.b4a.keywords.Common.True) { 
_frames = (float) (_frames+(_speed*_delta));
mostCurrent._batch.Begin();
_warpspeed = (float) (1);
mostCurrent._batch.DrawTex2(mostCurrent._img_nebula,(float) (0),(float) (0-(_frames/(double)4%_vph)),_vpw,_vph);
mostCurrent._batch.DrawTex2(mostCurrent._img_nebula,(float) (0),(float) (_vph-(_frames/(double)4%_vph)),_vpw,_vph);
mostCurrent._batch.DrawTex2(mostCurrent._img_stars,(float) (0),(float) (0-(_frames%_vph)*_warpspeed),_vpw,(float) (_vph*_warpspeed));
mostCurrent._batch.DrawTex2(mostCurrent._img_stars,(float) (0),(float) (_vph-(_frames%_vph)*_warpspeed),_vpw,(float) (_vph*_warpspeed));
mostCurrent._batch.DrawTex2(mostCurrent._img_stars2,(float) (0),(float) (0-(_frames/(double)2%_vph)),_vpw,(float) (_vph*_warpspeed));
mostCurrent._batch.DrawTex2(mostCurrent._img_stars2,(float) (0),(float) (_vph-(_frames/(double)2%_vph)),_vpw,(float) (_vph*_warpspeed));
mostCurrent._bitmapfont.Scale((float) (1.2));
_shadowtext("HIGH SCORES",(int) (_vpw*0.5),(int) (_vph*0.9),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_difficulty.scale);
_shadowtext(mostCurrent._btn_difficulty.text,(int) (_vpw/(double)2),(int) (_vph*0.8),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bitmapfont.Scale((float) (0.8));
{
// An empty table gives limit -1, so nothing is listed. Rows are 65 units apart, starting at 70% of
// the height, and each row's first column holds the score.
final int limit52 = (int) (_table.getSize()-1);
for (int i = 0;i <= limit52 ;i++ ) {
_s = (String[])(_table.Get(i));
_shadowtext(BA.NumberToString((i+1))+" - "+_s[(int) (0)]+" points",(int) (_vpw/(double)2),(int) (_vph*0.7-65*i),anywheresoftware.b4a.keywords.Common.True);
 }
};
mostCurrent._bitmapfont.Scale(mostCurrent._btn_mainmenu.scale);
_shadowtext(mostCurrent._btn_mainmenu.text,(int) (_vpw/(double)2),(int) (mostCurrent._btn_mainmenu.y),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._batch.End();
 }else {
if (_gamepaused==anywheresoftware.b4a.keywords.Common.False) { 
_frames = (float) (_frames+(_speed*_delta));
// Aliens entering the wave slide down while _dropin > 0. Above 60 they fall at (level+5) units per
// _delta, so wave 3 falls 8 per frame. The last 60 units ease in at a fixed 4 per _delta.
if (_dropin>0 && _dropin<60) { 
_dropin = (float) (_dropin-(_delta*4));
 }else if(_dropin>0) { 
_dropin = (float) (_dropin-((_level+5)*_delta));
 };
// Clamped to exactly 0, because alien firing and movement test _dropin == 0.
if (_dropin<0) { 
_dropin = (float) (0);};
// The warp countdown runs only after a wave is cleared. Going negative builds the next wave.
if (_warpcountdown<0) { 
_setuplevel();
 };
// After a hit the ship respawns when _lifedelay reaches exactly 0. It gets 300/_delta frames of
// shield. With no lives left it never respawns.
if (_shiphit==anywheresoftware.b4a.keywords.Common.True && _lives>0) { 
_lifedelay = (int) (_lifedelay-1);
if (_lifedelay==0) { 
mostCurrent._ship.x = (float) (_vpw/(double)2);
_shiphit = anywheresoftware.b4a.keywords.Common.False;
_inv = (float) (300/(double)_delta);
 };
 };
// Gamepad steering applies only while no touch pointer is steering. The stick needs more than half
// deflection; inside ±0.5 the ship stops.
if (_movepointer==0) { 
if (mostCurrent._controller._plugged_in==anywheresoftware.b4a.keywords.Common.True && mostCurrent._controller._l_analog_x>0.5) { 
mostCurrent._ship.mx = (float) (_maxspeed*_delta);
 };
if (mostCurrent._controller._plugged_in==anywheresoftware.b4a.keywords.Common.True && mostCurrent._controller._l_analog_x<-0.5) { 
mostCurrent._ship.mx = (float) (-_maxspeed*_delta);
 };
if (mostCurrent._controller._plugged_in==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._controller._l_analog_x)<0.5) { 
mostCurrent._ship.mx = (float) (0);
 };
 };
// Scheme 2 steers toward the touched x. Within two frames' travel (2·_maxspeed) of the target it
// stops and snaps the target to the ship. This keeps the ship from overshooting back and forth
// across the target.
if (_controlscheme==2) { 
if (_targetx>mostCurrent._ship.x) { 
_moveright = anywheresoftware.b4a.keywords.Common.True;
_moveleft = anywheresoftware.b4a.keywords.Common.False;
 };
if (_targetx<mostCurrent._ship.x) { 
_moveright = anywheresoftware.b4a.keywords.Common.False;
_moveleft = anywheresoftware.b4a.keywords.Common.True;
 };
if (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._ship.x-_targetx)<_maxspeed*2) { 
_moveleft = anywheresoftware.b4a.keywords.Common.False;
_moveright = anywheresoftware.b4a.keywords.Common.False;
_targetx = (int) (mostCurrent._ship.x);
mostCurrent._ship.mx = (float) (0);
 };
 };
// Touch flags override any gamepad speed set above. In scheme 2 the ship moves at twice _maxspeed.
if (_moveright==anywheresoftware.b4a.keywords.Common.True) { 
if (_controlscheme==2) { 
mostCurrent._ship.mx = (float) (_maxspeed*2);
 }else {
mostCurrent._ship.mx = (float) (_maxspeed);
 };
 }else if(_moveleft==anywheresoftware.b4a.keywords.Common.True) { 
if (_controlscheme==2) { 
mostCurrent._ship.mx = (float) (-_maxspeed*2);
 }else {
mostCurrent._ship.mx = (float) (-_maxspeed);
 };
 };
// The ship is kept fully on screen: its left edge is at least 0 and its right edge at most _vpw.
mostCurrent._ship.x = (float) (mostCurrent._ship.x+(mostCurrent._ship.mx*_delta));
if (mostCurrent._ship.x<0) { 
mostCurrent._ship.x = (float) (0);
 };
if (mostCurrent._ship.x+_shipwidth>_vpw) { 
mostCurrent._ship.x = (float) (_vpw-_shipwidth);
 };
// _inv counts down without bound. A positive value means shielded, a negative one means
// vulnerable. At exactly 0 neither bomb test below applies.
_inv = (float) (_inv-1);
_saucercd = (int) (_saucercd-1);
if (_saucercd<0) { 
// In play a saucer is rarer: a 1-in-499 chance per frame once the cooldown is spent.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (500))==50) { 
if (mostCurrent._saucer.alive==anywheresoftware.b4a.keywords.Common.False) { 
_playsound(mostCurrent._snd_saucer);
mostCurrent._saucer.alive = anywheresoftware.b4a.keywords.Common.True;
// The first saucer bomb falls after 40 to 100 frames (scaled by _delta). Hard mode (difficulty 1)
// gives 8 bombs per pass, otherwise 4.
_saucerbombcd = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (40),(int) (100))/(double)_delta);
if (_difficulty==1) { 
_saucerbombsleft = (int) (8);
 }else {
_saucerbombsleft = (int) (4);
 };
// Rnd(0,2) gives 0 or 1, so the side is picked 50/50. The direction is set so the saucer always
// crosses toward the far edge.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==0) { 
mostCurrent._saucer.x = (float) (_vpw+100);
mostCurrent._saucer.mx = (float) (-4*_delta);
 }else {
mostCurrent._saucer.x = (float) (-100);
mostCurrent._saucer.mx = (float) (4*_delta);
 };
mostCurrent._saucer.y = (float) (_vph*0.85);
_saucercd = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (200),(int) (600))/(double)_delta);
 };
 };
 };
if (mostCurrent._saucer.alive==anywheresoftware.b4a.keywords.Common.True) { 
// mx already contains _delta from spawn time, so it is not multiplied again here.
mostCurrent._saucer.x = (float) (mostCurrent._saucer.x+mostCurrent._saucer.mx);
_saucerbombcd = (int) (_saucerbombcd-1);
// A bomb drops only when the counter hits exactly 0. It is then reset to 15/_delta, so bombs fall
// in a burst until the allowance runs out.
if (_saucerbombcd==0) { 
if (_saucerbombsleft>0) { 
_saucerbombcd = (int) (15/(double)_delta);
_saucerbombsleft = (int) (_saucerbombsleft-1);
_typbomb tempbomb = new _typbomb();
tempbomb.Initialize();
// The bomb starts a quarter of the saucer texture's width in from its left edge. Type 2 draws with
// the second bomb image.
tempbomb.x = (float) (mostCurrent._saucer.x+(mostCurrent._img_saucer.getWidth()/(double)4));
tempbomb.y = mostCurrent._saucer.y;
tempbomb.my = (float) (_bombspeed*_delta);
tempbomb.btype = (int) (2);
mostCurrent._bombs.Add((Object)(tempbomb));
_playsound(mostCurrent._snd_bomb);
 };
 };
// The play saucer bobs ±10 around 85% of the height, less than on the menu.
mostCurrent._saucer.y = (float) ((_vph*0.85)+(anywheresoftware.b4a.keywords.Common.Sin(mostCurrent._saucer.x/(double)50)*10));
// The saucer is removed once 100 units past either edge, which covers both flight directions.
if (mostCurrent._saucer.x<-100 || mostCurrent._saucer.x>_vpw+100) { 
mostCurrent._saucer.alive = anywheresoftware.b4a.keywords.Common.False;
_saucercd = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (200),(int) (600))/(double)_delta);
 };
 };
// Alive aliens are counted again each frame. A later shot subtracts from this count, so 0 means
// the wave is cleared.
_numaliens = (int) (0);
_basesdead = anywheresoftware.b4a.keywords.Common.False;
_directionchanged = anywheresoftware.b4a.keywords.Common.False;
{
final int limit125 = (int) (_aliensy-1);
for (int i = 0;i <= limit125 ;i++ ) {
{
final int limit126 = (int) (_aliensx-1);
for (int j = 0;j <= limit126 ;j++ ) {
if (mostCurrent._aliens[j][i].alive==anywheresoftware.b4a.keywords.Common.True) { 
_numaliens = (int) (_numaliens+1);
// In Java && binds tighter than ||. The _directionchanged guard therefore covers only the
// left-edge test; the right-edge test can flip the direction again later in the same frame.
if (mostCurrent._aliens[j][i].x+_aliensmx>_vpw-_awidth || mostCurrent._aliens[j][i].x+_aliensmx<0 && _directionchanged==anywheresoftware.b4a.keywords.Common.False) { 
_aliensmx = (float) (_aliensmx*-1);
_directionchanged = anywheresoftware.b4a.keywords.Common.True;
{
final int limit138 = (int) (_aliensy-1);
for (int a = 0;a <= limit138 ;a++ ) {
{
final int limit139 = (int) (_aliensx-1);
for (int b = 0;b <= limit139 ;b++ ) {
// the aliens have reached the bottom
if (mostCurrent._aliens[b][a].y<_vph*0.2 && _lives>0) { 
if (_lives>0) { 
_lives = (int) (_lives-1);};
anywheresoftware.b4a.keywords.Common.LogImpl("3459093","lives = "+BA.NumberToString(_lives),0);
if (_lives>0) { 
_level = (int) (_level-1);
_setuplevel();
_new_message("The aliens landed! - Life lost");
 };
_shiphit = anywheresoftware.b4a.keywords.Common.True;
// Active drones are cut down to one frame. Their expiry code then plays its burst on the next
// tick.
if (_dronecd>1) { 
_dronecd = (float) (1);};
mostCurrent._myexplosion.Initialize();
mostCurrent._myexplosion.x = (float) (mostCurrent._ship.x+20);
mostCurrent._myexplosion.y = mostCurrent._ship.y;
mostCurrent._myexplosion.frame = (int) (0);
mostCurrent._explosions.Add((Object)(mostCurrent._myexplosion));
_rapidfire_cd = (int) (0);
_firetype_cd = (int) (0);
_lifedelay = (int) (100/(double)_delta);
mostCurrent._ship.mx = (float) (0);
_firing = anywheresoftware.b4a.keywords.Common.False;
_playsound(mostCurrent._snd_explode);
for (int o = 0;o <= 200 ;o++ ) {
mostCurrent._particle = new _typparticle();
mostCurrent._particle.Initialize();
mostCurrent._particle.x = (float) (mostCurrent._ship.x+_vpw*0.055);
mostCurrent._particle.y = (float) (mostCurrent._ship.y+_vph*0.04);
// The death burst angles are 50 to 358 and are passed to Cos/Sin as given, so the spray direction
// is effectively random.
_temp = anywheresoftware.b4a.keywords.Common.Rnd((int) (50),(int) (359));
mostCurrent._particle.mx = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (7))*anywheresoftware.b4a.keywords.Common.Cos(_temp)*_delta);
mostCurrent._particle.my = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (7))*anywheresoftware.b4a.keywords.Common.Sin(_temp)*_delta);
mostCurrent._particle.life = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (20),(int) (80))/(double)_delta);
mostCurrent._particles.Add((Object)(mostCurrent._particle));
 };
// Adding 500 lifts the rebuilt wave so it drops in again from above.
if (_lives>0) { 
_dropin = (float) (_dropin+500);};
 };
// The 40-unit step down is undone visually by setting _dropin to 40, so the row glides down
// instead of jumping.
if (_lives>0 && _directionchanged==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._aliens[b][a].y = (float) (mostCurrent._aliens[b][a].y-40);
_dropin = (float) (40);
 };
 }
};
 }
};
 };
// Each alien bombs with chance 1 in (1000 - min(870, 30·level)). Wave 5 gives 1 in 850; from wave
// 29 on the floor of 1 in 130 applies. Bombs only fall once the wave has landed (_dropin 0) and
// the alien's own delay is negative.
if (mostCurrent._aliens[j][i].fireDelay<0 && anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (1000-anywheresoftware.b4a.keywords.Common.Min((double)(870),_level*30)))==1 && _dropin==0) { 
_typbomb tempbomb = new _typbomb();
tempbomb.Initialize();
tempbomb.x = (float) (mostCurrent._aliens[j][i].x+(_awidth/(double)2));
tempbomb.y = mostCurrent._aliens[j][i].y;
// Half the bombs fall at 1.5× bomb speed.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==1) { 
tempbomb.my = (float) (_bombspeed*_delta);}
else {
tempbomb.my = (float) ((_bombspeed*1.5)*_delta);};
tempbomb.btype = (int) (1);
mostCurrent._bombs.Add((Object)(tempbomb));
_playsound(mostCurrent._snd_bomb);
// After firing, the alien waits 50 to 79 frames (scaled by _delta) plus however long the per-level
// decrement below takes to use that up.
mostCurrent._aliens[j][i].fireDelay = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (50),(int) (80))/(double)_delta);
 };
// Hard mode only: aliens within 100 units horizontally of the ship centre get an extra 1-in-300
// aimed drop.
if (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._aliens[j][i].x-(mostCurrent._ship.x+_shipwidth/(double)2))<100 && mostCurrent._aliens[j][i].fireDelay<0 && anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (300))==1 && _difficulty==1 && _dropin==0) { 
_typbomb tempbomb = new _typbomb();
tempbomb.Initialize();
tempbomb.x = (float) (mostCurrent._aliens[j][i].x+(_awidth/(double)2));
tempbomb.y = mostCurrent._aliens[j][i].y;
tempbomb.my = (float) (_bombspeed*_delta);
tempbomb.btype = (int) (1);
mostCurrent._bombs.Add((Object)(tempbomb));
_playsound(mostCurrent._snd_bomb);
mostCurrent._aliens[j][i].fireDelay = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (50),(int) (80))/(double)_delta);
 };
// Fire delay drains 1+level per frame, capped at 21 from wave 20 on. Higher waves reload faster.
if (_level<20) { 
mostCurrent._aliens[j][i].fireDelay = (float) (mostCurrent._aliens[j][i].fireDelay-1-_level);
 }else {
mostCurrent._aliens[j][i].fireDelay = (float) (mostCurrent._aliens[j][i].fireDelay-1-20);
 };
 };
// An alien below 35% of the height erodes the bases. With a 1-in-20 chance per frame, it punches
// int(_delta·20)+1 random 2%×2% holes in the base pixmap.
if (mostCurrent._aliens[j][i].y<_vph*0.35) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (20))==2) { 
if (mostCurrent._aliens[j][i].alive==anywheresoftware.b4a.keywords.Common.True) { 
// _basesdead limits the rebuild to once per frame, even if several low aliens roll the erosion.
if (_basesdead==anywheresoftware.b4a.keywords.Common.False) { 
{
final int limit237 = (int) (_delta*20);
for (int q = 0;q <= limit237 ;q++ ) {
mostCurrent._img_bases.FillRectangle(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_vpw*0.99)),anywheresoftware.b4a.keywords.Common.Rnd((int) (-20),(int) (_vph*0.09)),(int) (_vpw*0.02),(int) (_vph*0.02));
 }
};
// The texture is rebuilt from the pixmap, because edits to the pixmap do not reach the GPU copy by
// themselves.
mostCurrent._img_basestex.dispose();
mostCurrent._img_basestex.InitializeWithPixmap(mostCurrent._img_bases);
 };
_basesdead = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
 }
};
 }
};
{
// Aliens move in a second pass, after the bounce test. Every alien then moves by the same,
// possibly just flipped, _aliensmx.
final int limit257 = (int) (_aliensy-1);
for (int i = 0;i <= limit257 ;i++ ) {
{
final int limit258 = (int) (_aliensx-1);
for (int j = 0;j <= limit258 ;j++ ) {
if (mostCurrent._aliens[j][i].alive==anywheresoftware.b4a.keywords.Common.True) { 
if (_dropin==0) { 
mostCurrent._aliens[j][i].x = (float) (mostCurrent._aliens[j][i].x+_aliensmx*_delta);};
 };
 }
};
 }
};
// Drones tick down only once fully docked (offset 0), or while the ship is down. On reaching zero,
// each drone bursts into 101 particles stacked up the ship's height.
if (_dronecd>0 && (_droneoffset==0 || _shiphit==anywheresoftware.b4a.keywords.Common.True)) { 
_dronecd = (float) (_dronecd-1);
if (_dronecd<=0) { 
for (int o = 0;o <= 100 ;o++ ) {
mostCurrent._particle = new _typparticle();
mostCurrent._particle.Initialize();
mostCurrent._particle.x = (float) (mostCurrent._ship.x+_shipwidth+_droneoffset);
mostCurrent._particle.y = (float) (mostCurrent._ship.y+o*2);
_temp = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (359));
mostCurrent._particle.mx = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (4),(int) (8))*anywheresoftware.b4a.keywords.Common.Cos(_temp)*_delta);
mostCurrent._particle.my = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (3),(int) (6))*anywheresoftware.b4a.keywords.Common.Sin(_temp)*_delta);
mostCurrent._particle.life = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (5),(int) (20))/(double)_delta);
mostCurrent._particles.Add((Object)(mostCurrent._particle));
 };
for (int o = 0;o <= 100 ;o++ ) {
mostCurrent._particle = new _typparticle();
mostCurrent._particle.Initialize();
mostCurrent._particle.x = (float) (mostCurrent._ship.x-10-_droneoffset);
mostCurrent._particle.y = (float) (mostCurrent._ship.y+o*2);
_temp = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (359));
mostCurrent._particle.mx = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (4),(int) (8))*anywheresoftware.b4a.keywords.Common.Cos(_temp)*_delta);
mostCurrent._particle.my = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (3),(int) (6))*anywheresoftware.b4a.keywords.Common.Sin(_temp)*_delta);
mostCurrent._particle.life = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (5),(int) (20))/(double)_delta);
mostCurrent._particles.Add((Object)(mostCurrent._particle));
 };
 };
 };
// Drones fly in from 600 units out and close 10% of the gap per _delta. Below 20 they snap to 0,
// which is the condition for drone shots.
if (_droneoffset>0) { 
_droneoffset = (float) (_droneoffset*(1-_delta*0.1));};
if (_droneoffset<20) { 
_droneoffset = (float) (0);};
int a = 0;
// Removal happens in place, so the index moves on only when the current bonus stays in the list.
while (a<mostCurrent._bonus_list.getSize()) {
_typbonus tempbonus = new _typbonus();
tempbonus.Initialize();
tempbonus = (_typbonus)(mostCurrent._bonus_list.Get(a));
// Bonuses fall faster each frame by _grav. Y is subtracted because y grows upward here.
tempbonus.my = (float) (tempbonus.my+(_grav*_delta));
tempbonus.y = (float) (tempbonus.y-tempbonus.my);
// A bonus is picked up inside a box from 50 below to 100 above the ship's y, across the ship's
// width, and only while the ship is not down.
if (tempbonus.y<mostCurrent._ship.y+100 && tempbonus.x>mostCurrent._ship.x && tempbonus.x<mostCurrent._ship.x+_shipwidth && tempbonus.y>mostCurrent._ship.y-50 && _shiphit==anywheresoftware.b4a.keywords.Common.False) { 
for (int o = 0;o <= 30 ;o++ ) {
mostCurrent._particle = new _typparticle();
mostCurrent._particle.Initialize();
mostCurrent._particle.x = tempbonus.x;
mostCurrent._particle.y = tempbonus.y;
_temp = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (359));
mostCurrent._particle.mx = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5))*anywheresoftware.b4a.keywords.Common.Cos(_temp)*_delta);
mostCurrent._particle.my = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5))*anywheresoftware.b4a.keywords.Common.Sin(_temp)*_delta);
mostCurrent._particle.life = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (10),(int) (40))/(double)_delta);
mostCurrent._particles.Add((Object)(mostCurrent._particle));
 };
// Types: 1 extra life, 2 double, 3 triple, 4 rapid, 5 shield, 6 drones. A repeat of the current
// weapon adds its time to what remains; a different weapon replaces the time left.
if (tempbonus.Type==2) { 
_new_message("Double Shot");
if (_firetype==2) { 
_firetype_cd = (int) (_firetype_cd+(_firetype_cdmax/(double)_delta));
 }else {
_firetype_cd = (int) ((_firetype_cdmax/(double)_delta));
 };
_firetype = (int) (2);
 }else if(tempbonus.Type==3) { 
_new_message("Triple Shot");
if (_firetype==3) { 
_firetype_cd = (int) (_firetype_cd+(_firetype_cdmax/(double)_delta));
 }else {
_firetype_cd = (int) ((_firetype_cdmax/(double)_delta));
 };
_firetype = (int) (3);
 }else if(tempbonus.Type==4) { 
_new_message("Rapid Fire");
_rapidfire_cd = (int) (_rapidfire_cd+(_rapidfire_cdmax/(double)_delta));
 }else if(tempbonus.Type==5) { 
_new_message("Shield Bonus");
// Shield is reset to 300/_delta, not added on top of what remains.
_inv = (float) (300/(double)_delta);
 }else if(tempbonus.Type==6) { 
_new_message("Drones");
_dronecd = (float) (600/(double)_delta);
_droneoffset = (float) (600);
 }else if(tempbonus.Type==1) { 
_new_message("Extra Life");
_lives = (int) (_lives+1);
 };
// Moving the bonus to -100 makes the check below remove it in this same pass.
tempbonus.y = (float) (-100);
_playsound(mostCurrent._snd_bonus);
 };
if (tempbonus.y<-50) { 
mostCurrent._bonus_list.RemoveAt(a);
 }else {
a = a+1;
 };
 }
;
mostCurrent._bonus_message.y++;
if (mostCurrent._bonus_message.life>0) { 
mostCurrent._bonus_message.life--;};
// When the weapon timer reaches 0 the weapon falls back to single shot. Timers stop at 0, never
// below.
if (_firetype_cd>0) { 
_firetype_cd = (int) (_firetype_cd-1);};
if (_firetype_cd==0) { 
_firetype = (int) (1);};
_basesdead = anywheresoftware.b4a.keywords.Common.False;
// Reload drops by 2 per frame, or by 5 while rapid fire lasts. Both are taken from the value at
// the start of the frame.
final int previousfiredelay = _firedelay;
_firedelay = (int) (previousfiredelay-2);
if (_rapidfire_cd>0) { 
_rapidfire_cd = (int) (_rapidfire_cd-1);
_firedelay = (int) (previousfiredelay-5);
 };
// A shot leaves once the reload is negative. Every weapon then sets it to 80/_delta, so with
// _delta 1 the gap is 41 frames normally and 17 with rapid fire.
if (_firing==anywheresoftware.b4a.keywords.Common.True && _firedelay<0) { 
if (_firetype==1) { 
_typbullet tempbullet = new _typbullet();
tempbullet.Initialize();
tempbullet.x = (float) (mostCurrent._ship.x+(_shipwidth/(double)2));
tempbullet.y = (float) (mostCurrent._ship.y+mostCurrent._img_ship.getHeight());
tempbullet.y = (float) (mostCurrent._ship.y+mostCurrent._img_ship.getHeight());
tempbullet.my = (float) (_bulletspeed*_delta);
tempbullet.mx = (float) (0);
tempbullet.Type = (int) (1);
mostCurrent._bullets.Add((Object)(tempbullet));
_playsound(mostCurrent._snd_shoot);
_firedelay = (int) (80/(double)_delta);
 }else if(_firetype==2) { 
_typbullet tempbullet = new _typbullet();
tempbullet.Initialize();
// Double shot places two bullets 14 units either side of the ship's centre.
tempbullet.x = (float) (mostCurrent._ship.x+(_shipwidth/(double)2)-14);
tempbullet.y = (float) (mostCurrent._ship.y+mostCurrent._img_ship.getHeight());
tempbullet.my = (float) (_bulletspeed*_delta);
tempbullet.mx = (float) (0);
tempbullet.Type = (int) (2);
mostCurrent._bullets.Add((Object)(tempbullet));
tempbullet = new _typbullet();
tempbullet.Initialize();
tempbullet.x = (float) (mostCurrent._ship.x+(_shipwidth/(double)2)+14);
tempbullet.y = (float) (mostCurrent._ship.y+mostCurrent._img_ship.getHeight());
tempbullet.my = (float) (_bulletspeed*_delta);
tempbullet.Type = (int) (2);
mostCurrent._bullets.Add((Object)(tempbullet));
_firedelay = (int) (80/(double)_delta);
_playsound(mostCurrent._snd_shoot);
 }else if(_firetype==3) { 
_typbullet tempbullet = new _typbullet();
tempbullet.Initialize();
tempbullet.x = (float) (mostCurrent._ship.x+(_shipwidth/(double)2)-14);
tempbullet.y = (float) (mostCurrent._ship.y+mostCurrent._img_ship.getHeight());
// Triple shot uses a fixed upward speed of 30, with side bullets drifting ±8 per _delta. Types 3,
// 4 and 5 pick the left, centre and right laser frames.
tempbullet.my = (float) (30*_delta);
tempbullet.mx = (float) (-8*_delta);
tempbullet.Type = (int) (3);
mostCurrent._bullets.Add((Object)(tempbullet));
tempbullet = new _typbullet();
tempbullet.Initialize();
tempbullet.x = (float) (mostCurrent._ship.x+(_shipwidth/(double)2));
tempbullet.y = (float) (mostCurrent._ship.y+mostCurrent._img_ship.getHeight());
tempbullet.my = (float) (30*_delta);
tempbullet.mx = (float) (0);
tempbullet.Type = (int) (4);
mostCurrent._bullets.Add((Object)(tempbullet));
tempbullet = new _typbullet();
tempbullet.Initialize();
tempbullet.x = (float) (mostCurrent._ship.x+(_shipwidth/(double)2)+14);
tempbullet.y = (float) (mostCurrent._ship.y+mostCurrent._img_ship.getHeight());
tempbullet.my = (float) (30*_delta);
tempbullet.Type = (int) (5);
tempbullet.mx = (float) (8*_delta);
mostCurrent._bullets.Add((Object)(tempbullet));
_firedelay = (int) (80/(double)_delta);
_playsound(mostCurrent._snd_shoot);
 };
// Docked drones fire with every player shot, one bullet beside each side of the ship. Type 6 marks
// them.
if (_dronecd>0 && _droneoffset==0) { 
_typbullet tempbullet = new _typbullet();
tempbullet.Initialize();
tempbullet.x = (float) (mostCurrent._ship.x+_shipwidth+20);
tempbullet.y = (float) (mostCurrent._ship.y+mostCurrent._img_ship.getHeight());
tempbullet.my = (float) (_bulletspeed*_delta);
tempbullet.mx = (float) (0);
tempbullet.Type = (int) (6);
mostCurrent._bullets.Add((Object)(tempbullet));
tempbullet = new _typbullet();
tempbullet.Initialize();
tempbullet.x = (float) (mostCurrent._ship.x-18);
tempbullet.y = (float) (mostCurrent._ship.y+mostCurrent._img_ship.getHeight());
tempbullet.my = (float) (_bulletspeed*_delta);
tempbullet.mx = (float) (0);
tempbullet.Type = (int) (6);
mostCurrent._bullets.Add((Object)(tempbullet));
 };
 };
// Bullet loop. _bulletalive is set false to drop the current bullet; the index moves on only when
// it survives.
int b = 0;
while (b<mostCurrent._bullets.getSize()) {
_bulletalive = anywheresoftware.b4a.keywords.Common.True;
_typbullet tempbullet = new _typbullet();
tempbullet.Initialize();
tempbullet = (_typbullet)(mostCurrent._bullets.Get(b));
tempbullet.y = (float) (tempbullet.y+tempbullet.my);
tempbullet.x = (float) (tempbullet.x+tempbullet.mx);
{
final int limit368 = (int) (_aliensx -1);
for (int i = 0;i <= limit368 ;i++ ) {
{
final int limit369 = (int) (_aliensy - 1);
for (int j = 0;j <= limit369 ;j++ ) {
if (mostCurrent._aliens[i][j].alive==anywheresoftware.b4a.keywords.Common.True) { 
_ax = mostCurrent._aliens[i][j].x;
// Alien hit boxes include _dropin, matching where they are drawn.
_ay = (float) (mostCurrent._aliens[i][j].y+_dropin);
if (tempbullet.x>_ax && tempbullet.x<_ax+_awidth && tempbullet.y>_ay && tempbullet.y<_ay+_aheight) { 
// An AType 2 alien takes two hits: the first changes it to type 0 and sprays sparks.
if (mostCurrent._aliens[i][j].AType==2) { 
mostCurrent._aliens[i][j].AType = (int) (0);
for (int o = 0;o <= 30 ;o++ ) {
mostCurrent._particle = new _typparticle();
mostCurrent._particle.Initialize();
mostCurrent._particle.x = tempbullet.x;
mostCurrent._particle.y = tempbullet.y;
_temp = anywheresoftware.b4a.keywords.Common.Rnd((int) (-300),(int) (0));
mostCurrent._particle.mx = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (6))*anywheresoftware.b4a.keywords.Common.Cos(_temp/(double)100)*_delta);
mostCurrent._particle.my = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (6))*anywheresoftware.b4a.keywords.Common.Sin(_temp/(double)100)*_delta);
mostCurrent._particle.life = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (5),(int) (20))/(double)_delta);
mostCurrent._particles.Add((Object)(mostCurrent._particle));
 };
 }else {
mostCurrent._aliens[i][j].alive = anywheresoftware.b4a.keywords.Common.False;
_numaliens = (int) (_numaliens-1);
// Each kill speeds the swarm by 0.1 in its current direction. At 2 left the speed is ×1.5, at 1
// left ×2.
if (_aliensmx>0) { 
_aliensmx = (float) (_aliensmx+0.1);}
else {
_aliensmx = (float) (_aliensmx-0.1);};
switch (_numaliens) {
case 2: {
_aliensmx = (float) (_aliensmx*1.5);
 break; }
case 1: {
_aliensmx = (float) (_aliensmx*2);
 }
}
;
// The final kill of a wave gets a larger burst of 121 particles.
if (_numaliens==0) { 
for (int o = 0;o <= 120 ;o++ ) {
mostCurrent._particle = new _typparticle();
mostCurrent._particle.Initialize();
mostCurrent._particle.x = (float) (mostCurrent._aliens[i][j].x+(_awidth/(double)2));
mostCurrent._particle.y = (float) (mostCurrent._aliens[i][j].y+(_awidth/(double)2));
_temp = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (359));
mostCurrent._particle.mx = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (8))*anywheresoftware.b4a.keywords.Common.Cos(_temp)*_delta);
mostCurrent._particle.my = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (8))*anywheresoftware.b4a.keywords.Common.Sin(_temp)*_delta);
mostCurrent._particle.life = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (50),(int) (150))/(double)_delta);
mostCurrent._particles.Add((Object)(mostCurrent._particle));
 };
 };
_deadalien tempalien = new _deadalien();
tempalien.Initialize();
tempalien.x = mostCurrent._aliens[i][j].x;
tempalien.y = (float) (mostCurrent._aliens[i][j].y+_dropin);
tempalien.aType = mostCurrent._aliens[i][j].AType;
tempalien.angle = (float) (0);
tempalien.life = (float) (50/(double)_delta);
mostCurrent._daliens.Add((Object)(tempalien));
mostCurrent._myexplosion = new _typexplosion();
mostCurrent._myexplosion.Initialize();
mostCurrent._myexplosion.x = (float) (mostCurrent._aliens[i][j].x-20);
mostCurrent._myexplosion.y = (float) (mostCurrent._aliens[i][j].y+_dropin);
mostCurrent._myexplosion.frame = (int) (0);
mostCurrent._explosions.Add((Object)(mostCurrent._myexplosion));
// A killed alien drops a bonus with a 1-in-20 chance. Rnd(1,7) gives 1 to 6.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (20))==2) { 
_typbonus tempbonus = new _typbonus();
tempbonus.Initialize();
tempbonus.Type = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7));
// Above 3 lives, extra life is rerolled out. With drones active as well, types are limited to 2 to
// 5.
if (_lives>3 && tempbonus.Type==1) { 
tempbonus.Type = anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (7));};
if (_dronecd>0 && _lives>3) { 
tempbonus.Type = anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (6));};
tempbonus.x = (float) (tempalien.x+(_awidth/(double)2));
tempbonus.y = tempalien.y;
tempbonus.angle = (int) (0);
tempbonus.my = (float) (0.5*_delta);
mostCurrent._bonus_list.Add((Object)(tempbonus));
 };
 };
_playsound(mostCurrent._snd_alienhit);
_score = (int) (_score+10);
// A kill by a plain single shot reloads at once, unless rapid fire is on or the shot came from a
// drone.
if (_firetype==1 && _rapidfire_cd<1 && tempbullet.Type!=6) { 
_firedelay = (int) (0);};
_bulletalive = anywheresoftware.b4a.keywords.Common.False;
// The break leaves the inner loop only. The check just below leaves the outer one, so one bullet
// hits at most one alien.
break;
 };
 };
if (_bulletalive==anywheresoftware.b4a.keywords.Common.False) { 
break;};
 }
};
{
final int bomblimit = (int) (mostCurrent._bombs.getSize()-1);
for (int k = 0;k <= bomblimit ;k++ ) {
_typbomb tempbomb = new _typbomb();
tempbomb.Initialize();
tempbomb = (_typbomb)(mostCurrent._bombs.Get(k));
// A bullet meets a bomb inside ±10 units of the bomb's x and 50 units above its y. Both are
// removed.
if (tempbullet.x>tempbomb.x-10 && tempbullet.x<tempbomb.x+10 && tempbullet.y>tempbomb.y && tempbullet.y<tempbomb.y+50) { 
_bulletalive = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bombs.RemoveAt(k);
for (int o = 0;o <= 12 ;o++ ) {
mostCurrent._particle = new _typparticle();
mostCurrent._particle.Initialize();
mostCurrent._particle.x = tempbullet.x;
mostCurrent._particle.y = tempbullet.y;
_temp = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (359));
mostCurrent._particle.mx = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (3),(int) (5))*anywheresoftware.b4a.keywords.Common.Cos(_temp)*_delta);
mostCurrent._particle.my = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (3),(int) (5))*anywheresoftware.b4a.keywords.Common.Sin(_temp)*_delta);
mostCurrent._particle.life = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (6),(int) (18))/(double)_delta);
mostCurrent._particles.Add((Object)(mostCurrent._particle));
 };
break;
 };
 }
};
if (_bulletalive==anywheresoftware.b4a.keywords.Common.False) { 
break;};
if (tempbullet.y>_vph*1) { 
_bulletalive = anywheresoftware.b4a.keywords.Common.False;};
 }
};
// A saucer hit gives 100 points, a 250 shake and a bonus that always drops. The bonus is kept at
// least 50 units from the left edge so it can still be caught.
if (mostCurrent._saucer.alive==anywheresoftware.b4a.keywords.Common.True && _bulletalive==anywheresoftware.b4a.keywords.Common.True && tempbullet.x>mostCurrent._saucer.x && tempbullet.x<mostCurrent._saucer.x+_vpw*0.15 && tempbullet.y>mostCurrent._saucer.y && tempbullet.y<mostCurrent._saucer.y+_vph*0.04) { 
mostCurrent._saucer.alive = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._dsaucer.Initialize();
mostCurrent._dsaucer.angle = (float) (0);
mostCurrent._dsaucer.life = (float) (50/(double)_delta);
mostCurrent._dsaucer.x = mostCurrent._saucer.x;
mostCurrent._dsaucer.y = mostCurrent._saucer.y;
_shakeamount = (float) (250);
_score = (int) (_score+100);
_playsound(mostCurrent._snd_saucerhit);
mostCurrent._myexplosion = new _typexplosion();
mostCurrent._myexplosion.Initialize();
mostCurrent._myexplosion.x = (float) (mostCurrent._saucer.x+20);
mostCurrent._myexplosion.y = mostCurrent._saucer.y;
mostCurrent._myexplosion.frame = (int) (0);
mostCurrent._explosions.Add((Object)(mostCurrent._myexplosion));
for (int o = 0;o <= 50 ;o++ ) {
mostCurrent._particle = new _typparticle();
mostCurrent._particle.Initialize();
mostCurrent._particle.x = (float) (mostCurrent._dsaucer.x+_vpw*0.075);
mostCurrent._particle.y = (float) (mostCurrent._dsaucer.y+_vph*0.02);
_temp = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (359));
mostCurrent._particle.mx = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (4),(int) (8))*anywheresoftware.b4a.keywords.Common.Cos(_temp)*_delta);
mostCurrent._particle.my = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (3),(int) (6))*anywheresoftware.b4a.keywords.Common.Sin(_temp)*_delta);
mostCurrent._particle.life = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (15),(int) (50))/(double)_delta);
mostCurrent._particles.Add((Object)(mostCurrent._particle));
 };
_typbonus tempbonus = new _typbonus();
tempbonus.Initialize();
tempbonus.Type = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7));
if (_lives>3 && tempbonus.Type==1) { 
tempbonus.Type = anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (7));};
if (_dronecd>0 && _lives>3) { 
tempbonus.Type = anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (6));};
tempbonus.x = (float) (mostCurrent._dsaucer.x+(mostCurrent._img_saucer.getWidth()/(double)4));
if (tempbonus.x<50) { 
tempbonus.x = (float) (50);};
tempbonus.y = mostCurrent._dsaucer.y;
tempbonus.angle = (int) (0);
tempbonus.my = (float) (0.5*_delta);
mostCurrent._bonus_list.Add((Object)(tempbonus));
// The bullet is removed here and the loop exits. Bullets after it in the list are not moved this
// frame.
mostCurrent._bullets.RemoveAt(b);
_bulletalive = anywheresoftware.b4a.keywords.Common.False;
break;
 };
// the bases are tested half a step back and half a step forward
tempbullet.y = (float) (tempbullet.y-tempbullet.my/(double)2);
// Only types 1 and 2 (single and double shots) can hit the bases; lasers and drone shots pass
// through.
if (tempbullet.y+(_vph*0.015)>_vph*0.25 && tempbullet.y<_vph*0.35 && _bulletalive==anywheresoftware.b4a.keywords.Common.True && tempbullet.Type<3) { 
// Pixmap rows run downward while game y runs upward. Row = (bases top, _vph·0.25, plus pixmap
// height) minus y; any non-zero pixel counts as base.
if (mostCurrent._img_bases.getPixel((int) (tempbullet.x),(int) ((_vph*0.25)+mostCurrent._img_bases.getHeight()-tempbullet.y))>0) { 
// A 10×45 hole is punched, reaching 20 rows above the hit point.
mostCurrent._img_bases.FillRectangle((int) (tempbullet.x-5),(int) ((_vph*0.25)+mostCurrent._img_bases.getHeight()-tempbullet.y-20),(int) (10),(int) (45));
mostCurrent._img_basestex.dispose();
mostCurrent._img_basestex.InitializeWithPixmap(mostCurrent._img_bases);
for (int o = 0;o <= 20 ;o++ ) {
mostCurrent._particle = new _typparticle();
mostCurrent._particle.Initialize();
mostCurrent._particle.x = tempbullet.x;
mostCurrent._particle.y = tempbullet.y;
_temp = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (300));
mostCurrent._particle.mx = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (6))*anywheresoftware.b4a.keywords.Common.Cos(_temp/(double)100)*_delta);
mostCurrent._particle.my = (float) (-anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (6))*anywheresoftware.b4a.keywords.Common.Sin(_temp/(double)100)*_delta);
mostCurrent._particle.life = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (5),(int) (20))/(double)_delta);
mostCurrent._particles.Add((Object)(mostCurrent._particle));
 };
mostCurrent._bullets.RemoveAt(b);
_playsound(mostCurrent._snd_basehit);
_shakeamount = (float) (80);
break;
 };
 };
tempbullet.y = (float) (tempbullet.y+tempbullet.my/(double)2);
// The same test again at the full step. A bullet moving faster than a base's thickness is then
// still caught at the midpoint or the end.
if (tempbullet.y+(_vph*0.015)>_vph*0.25 && tempbullet.y<_vph*0.35 && _bulletalive==anywheresoftware.b4a.keywords.Common.True && tempbullet.Type<3) { 
if (mostCurrent._img_bases.getPixel((int) (tempbullet.x),(int) ((_vph*0.25)+mostCurrent._img_bases.getHeight()-tempbullet.y))>0) { 
mostCurrent._img_bases.FillRectangle((int) (tempbullet.x-5),(int) ((_vph*0.25)+mostCurrent._img_bases.getHeight()-tempbullet.y-20),(int) (10),(int) (45));
mostCurrent._img_basestex.dispose();
mostCurrent._img_basestex.InitializeWithPixmap(mostCurrent._img_bases);
for (int o = 0;o <= 20 ;o++ ) {
mostCurrent._particle = new _typparticle();
mostCurrent._particle.Initialize();
mostCurrent._particle.x = tempbullet.x;
mostCurrent._particle.y = tempbullet.y;
_temp = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (300));
mostCurrent._particle.mx = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (6))*anywheresoftware.b4a.keywords.Common.Cos(_temp/(double)100)*_delta);
mostCurrent._particle.my = (float) (-anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (6))*anywheresoftware.b4a.keywords.Common.Sin(_temp/(double)100)*_delta);
mostCurrent._particle.life = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (5),(int) (20))/(double)_delta);
mostCurrent._particles.Add((Object)(mostCurrent._particle));
 };
mostCurrent._bullets.RemoveAt(b);
_playsound(mostCurrent._snd_basehit);
_shakeamount = (float) (80);
break;
 };
 };
if (_bulletalive==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._bullets.RemoveAt(b);
 }else {
b = b+1;
 };
 }
;
// While _basesfixed is false the base texture is re-uploaded every frame, whether or not the
// pixmap changed.
if (_basesfixed==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._img_basestex.dispose();
mostCurrent._img_basestex.InitializeWithPixmap(mostCurrent._img_bases);
 };
b = 0;
while (b<mostCurrent._bombs.getSize()) {
_typbomb tempbomb = new _typbomb();
tempbomb.Initialize();
tempbomb = (_typbomb)(mostCurrent._bombs.Get(b));
tempbomb.y = (float) (tempbomb.y+tempbomb.my);
// Hit test for an unshielded ship: the bomb must be inside the ship's width and within 3% of the
// height above its y. The bomb is moved to -100 so the check below removes it.
if (_inv<0) { 
if (tempbomb.y<(mostCurrent._ship.y+_vph*0.03) && tempbomb.y>mostCurrent._ship.y && tempbomb.x>mostCurrent._ship.x && tempbomb.x<mostCurrent._ship.x+_shipwidth && _shiphit==anywheresoftware.b4a.keywords.Common.False) { 
_shiphit = anywheresoftware.b4a.keywords.Common.True;
if (_dronecd>1) { 
_dronecd = (float) (1);};
mostCurrent._myexplosion.Initialize();
mostCurrent._myexplosion.x = mostCurrent._ship.x;
mostCurrent._myexplosion.y = mostCurrent._ship.y;
mostCurrent._myexplosion.frame = (int) (0);
mostCurrent._explosions.Add((Object)(mostCurrent._myexplosion));
_rapidfire_cd = (int) (0);
_firetype_cd = (int) (0);
_lifedelay = (int) (100/(double)_delta);
mostCurrent._ship.mx = (float) (0);
tempbomb.y = (float) (-100);
// The life is lost at once, but the respawn waits _lifedelay frames.
_lives = (int) (_lives-1);
_shakeamount = (float) (600);
anywheresoftware.b4a.keywords.Common.LogImpl("3459687","lives = "+BA.NumberToString(_lives),0);
_firing = anywheresoftware.b4a.keywords.Common.False;
_playsound(mostCurrent._snd_explode);
for (int o = 0;o <= 200 ;o++ ) {
mostCurrent._particle = new _typparticle();
mostCurrent._particle.Initialize();
mostCurrent._particle.x = (float) (mostCurrent._ship.x+_vpw*0.055);
mostCurrent._particle.y = (float) (mostCurrent._ship.y+_vph*0.04);
_temp = anywheresoftware.b4a.keywords.Common.Rnd((int) (50),(int) (359));
mostCurrent._particle.mx = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (7))*anywheresoftware.b4a.keywords.Common.Cos(_temp)*_delta);
mostCurrent._particle.my = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (7))*anywheresoftware.b4a.keywords.Common.Sin(_temp)*_delta);
mostCurrent._particle.life = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (20),(int) (80))/(double)_delta);
mostCurrent._particles.Add((Object)(mostCurrent._particle));
 };
 };
 };
// With the shield up, the catch window is 6% high and the bomb breaks into sparks with no damage.
if (_inv>0) { 
if (tempbomb.y<(mostCurrent._ship.y+_vph*0.06) && tempbomb.y>mostCurrent._ship.y && tempbomb.x>mostCurrent._ship.x && tempbomb.x<mostCurrent._ship.x+_shipwidth && _shiphit==anywheresoftware.b4a.keywords.Common.False) { 
for (int o = 0;o <= 20 ;o++ ) {
mostCurrent._particle = new _typparticle();
mostCurrent._particle.Initialize();
mostCurrent._particle.x = tempbomb.x;
mostCurrent._particle.y = (float) (tempbomb.y+30);
_temp = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (300));
mostCurrent._particle.mx = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (6))*anywheresoftware.b4a.keywords.Common.Cos(_temp/(double)100)*_delta);
mostCurrent._particle.my = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (6))*anywheresoftware.b4a.keywords.Common.Sin(_temp/(double)100)*_delta);
mostCurrent._particle.life = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (5),(int) (20))/(double)_delta);
mostCurrent._particles.Add((Object)(mostCurrent._particle));
 };
tempbomb.y = (float) (-100);
 };
 };
// Bombs crossing the base band make a 20×30 hole and are removed. The break ends bomb processing
// for this frame.
if (tempbomb.y<(_vph*0.25)+mostCurrent._img_basestex.getHeight() && tempbomb.y>_vph*0.25) { 
if (mostCurrent._img_bases.getPixel((int) (tempbomb.x),(int) ((_vph*0.25)+mostCurrent._img_bases.getHeight()-tempbomb.y))>0) { 
mostCurrent._img_bases.FillRectangle((int) (tempbomb.x-10),(int) ((_vph*0.25)+mostCurrent._img_bases.getHeight()-tempbomb.y-20),(int) (20),(int) (30));
mostCurrent._img_basestex.dispose();
mostCurrent._img_basestex.InitializeWithPixmap(mostCurrent._img_bases);
for (int o = 0;o <= 20 ;o++ ) {
mostCurrent._particle = new _typparticle();
mostCurrent._particle.Initialize();
mostCurrent._particle.x = tempbomb.x;
mostCurrent._particle.y = tempbomb.y;
_temp = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (300));
mostCurrent._particle.mx = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (6))*anywheresoftware.b4a.keywords.Common.Cos(_temp/(double)100)*_delta);
mostCurrent._particle.my = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (6))*anywheresoftware.b4a.keywords.Common.Sin(_temp/(double)100)*_delta);
mostCurrent._particle.life = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (5),(int) (20))/(double)_delta);
mostCurrent._particles.Add((Object)(mostCurrent._particle));
 };
mostCurrent._bombs.RemoveAt(b);
_shakeamount = (float) (60);
_playsound(mostCurrent._snd_basehit);
break;
 };
 };
// Bombs below y 0 are removed, including those moved to -100 after hitting the ship.
if (tempbomb.y<0) { 
mostCurrent._bombs.RemoveAt(b);
 }else {
b = b+1;
 };
 }
;
{
final int limit687 = (int) (mostCurrent._daliens.getSize()-1);
// Dead aliens spin 3 degrees and lose 2 life per frame. The break removes at most one expired
// entry per frame.
for (int j = 0;j <= limit687 ;j++ ) {
_deadalien tempalien = new _deadalien();
tempalien.Initialize();
tempalien = (_deadalien)(mostCurrent._daliens.Get(j));
tempalien.angle = (float) (tempalien.angle+(3));
tempalien.life = (float) (tempalien.life-2);
if (tempalien.life<0) { 
mostCurrent._daliens.RemoveAt(j);
break;
 };
 }
};
// explosions advance one frame every 40 ms
if (DateTime.getNow()-_now>40) { 
_now = DateTime.getNow();
{
final int limit702 = (int) (mostCurrent._explosions.getSize()-1);
for (int j = 0;j <= limit702 ;j++ ) {
mostCurrent._myexplosion = new _typexplosion();
mostCurrent._myexplosion.Initialize();
mostCurrent._myexplosion = (_typexplosion)(mostCurrent._explosions.Get(j));
mostCurrent._myexplosion.frame = (int) (mostCurrent._myexplosion.frame+1);
if (mostCurrent._myexplosion.frame>13) { 
mostCurrent._myexplosion.frame = (int) (14);};
 }
};
 };
int e = 0;
while (e<mostCurrent._explosions.getSize()) {
mostCurrent._myexplosion = new _typexplosion();
mostCurrent._myexplosion.Initialize();
mostCurrent._myexplosion = (_typexplosion)(mostCurrent._explosions.Get(e));
// Removal uses the same in-place pattern: advance only when nothing was removed.
if (mostCurrent._myexplosion.frame==14) { 
mostCurrent._explosions.RemoveAt(e);
 }else {
e = e+1;
 };
 }
;
int p = 0;
while (p<mostCurrent._particles.getSize()) {
mostCurrent._particle = new _typparticle();
mostCurrent._particle = (_typparticle)(mostCurrent._particles.Get(p));
// Particles fly straight with no gravity and vanish once their life goes negative.
mostCurrent._particle.my = mostCurrent._particle.my;
mostCurrent._particle.x = (float) (mostCurrent._particle.x+mostCurrent._particle.mx);
mostCurrent._particle.y = (float) (mostCurrent._particle.y+mostCurrent._particle.my);
mostCurrent._particle.life = (float) (mostCurrent._particle.life-1);
if (mostCurrent._particle.life<0) { 
mostCurrent._particles.RemoveAt(p);
 }else {
p = p+1;
 };
 }
;
 };
// Drawing for play mode follows. It runs even while paused, so the frozen scene stays visible.
mostCurrent._batch.Begin();
mostCurrent._batch.DrawTex2(mostCurrent._img_nebula,(float) (0),(float) (0-(_frames/(double)4%_vph)),_vpw,_vph);
mostCurrent._batch.DrawTex2(mostCurrent._img_nebula,(float) (0),(float) (_vph-(_frames/(double)4%_vph)),_vpw,_vph);
if (_warpspeed==1) { 
mostCurrent._batch.DrawTex2(mostCurrent._img_stars,(float) (0),(float) (0-(_frames%_vph)),_vpw,_vph);
mostCurrent._batch.DrawTex2(mostCurrent._img_stars,(float) (0),(float) (_vph-(_frames%_vph)),_vpw,_vph);
mostCurrent._batch.DrawTex2(mostCurrent._img_stars2,(float) (0),(float) (0-(_frames/(double)2%_vph)),_vpw,_vph);
mostCurrent._batch.DrawTex2(mostCurrent._img_stars2,(float) (0),(float) (_vph-(_frames/(double)2%_vph)),_vpw,_vph);
 }else {
mostCurrent._batch.DrawTex2(mostCurrent._img_stars,(float) (0),(float) (0-(_frames*2%_vph)),_vpw,(float) (_vph*4));
mostCurrent._batch.DrawTex2(mostCurrent._img_stars,(float) (0),(float) (_vph-(_frames*2%_vph)),_vpw,(float) (_vph*4));
mostCurrent._batch.DrawTex2(mostCurrent._img_stars2,(float) (0),(float) (0-(_frames%_vph)),_vpw,(float) (_vph*4));
mostCurrent._batch.DrawTex2(mostCurrent._img_stars2,(float) (0),(float) (_vph-(_frames%_vph)),_vpw,(float) (_vph*4));
 };
if (_shiphit==anywheresoftware.b4a.keywords.Common.False) { 
// The ship and its gun sprites are hidden while the ship is down.
mostCurrent._batch.DrawTex2(mostCurrent._img_ship,mostCurrent._ship.x,mostCurrent._ship.y,_shipwidth,(float) (78));};
if (_shiphit==anywheresoftware.b4a.keywords.Common.False) { 
switch (_firetype) {
case 1: {
mostCurrent._batch.DrawTex(mostCurrent._img_gun1,(float) (mostCurrent._ship.x+(_shipwidth/(double)2)-5),mostCurrent._ship.y+70);
 break; }
case 2: {
mostCurrent._batch.DrawTex(mostCurrent._img_gun1,(float) (mostCurrent._ship.x+(_shipwidth/(double)2)-19),mostCurrent._ship.y+70);
mostCurrent._batch.DrawTex(mostCurrent._img_gun1,(float) (mostCurrent._ship.x+(_shipwidth/(double)2)+9),mostCurrent._ship.y+70);
 break; }
case 3: {
mostCurrent._batch.DrawTex(mostCurrent._img_gun2,(float) (mostCurrent._ship.x+(_shipwidth/(double)2)-15),mostCurrent._ship.y+70);
 break; }
}
;
 };
if (_dronecd>0) { 
mostCurrent._batch.DrawTex(mostCurrent._img_drone,(float) (mostCurrent._ship.x+_shipwidth+_droneoffset),mostCurrent._ship.y);
mostCurrent._batch.DrawTex(mostCurrent._img_drone,(float) (mostCurrent._ship.x-_droneoffset-mostCurrent._img_drone.getWidth()),mostCurrent._ship.y);
 };
if (_inv>0) { 
if (_shiphit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._batch.DrawTex2(mostCurrent._img_shield,mostCurrent._ship.x,(float) (mostCurrent._ship.y+120),_shipwidth,(float) (_vph*0.01));}};
// With no aliens left, the level-complete sound plays once, guarded by _levelcomplete. The warp
// countdown then drains by 2·_delta per frame.
if (_numaliens==0) { 
if (_levelcomplete==anywheresoftware.b4a.keywords.Common.False) { 
_playsound(mostCurrent._snd_levelcomplete);};
_levelcomplete = anywheresoftware.b4a.keywords.Common.True;
_warpcountdown = (float) (_warpcountdown-(_delta*2));
_shadowtext("Wave "+BA.NumberToString(_level)+" Complete",(int) (_vpw/(double)2),(int) (_vph/(double)2+10*anywheresoftware.b4a.keywords.Common.Sin(_frames/(double)50)),anywheresoftware.b4a.keywords.Common.True);
// 0.01745 turns degrees into radians. Warp speed is sin(-180° + countdown/2) + 1: a countdown of
// 360 gives 1 and 180 gives 0.
_warpspeed = (float) ((anywheresoftware.b4a.keywords.Common.Sin((-180+(_warpcountdown/(double)2))*0.01745)+1));
 }else {
_warpspeed = (float) (1);
 };
for (int i = 0;i < mostCurrent._bullets.getSize() ;i++ ) {
_typbullet tempbullet = new _typbullet();
tempbullet.Initialize();
tempbullet = (_typbullet)(mostCurrent._bullets.Get(i));
if (tempbullet.Type==1) { 
_drawspritec(mostCurrent._img_bluryellow,(int) (tempbullet.x),(int) (tempbullet.y+60));
mostCurrent._batch.DrawTex2(mostCurrent._img_bullet,(float) (tempbullet.x-8),tempbullet.y,(float) (17),(float) (55));
 }else if(tempbullet.Type==2) { 
_drawspritec(mostCurrent._img_bluryellow,(int) (tempbullet.x),(int) (tempbullet.y+30));
mostCurrent._batch.DrawTex2(mostCurrent._img_dbullet,(float) (tempbullet.x-7),tempbullet.y,(float) (15),(float) (60));
 }else if(tempbullet.Type==3) { 
_drawspritec(mostCurrent._img_blurorange,(int) (tempbullet.x),(int) (tempbullet.y+40));
mostCurrent._batch.DrawRegion(mostCurrent._tlaser_frames[(int) (0)][(int) (0)],(float) (tempbullet.x-22),tempbullet.y);
 }else if(tempbullet.Type==4 || tempbullet.Type==6) { 
_drawspritec(mostCurrent._img_blurorange,(int) (tempbullet.x),(int) (tempbullet.y+40));
mostCurrent._batch.DrawRegion(mostCurrent._tlaser_frames[(int) (0)][(int) (1)],(float) (tempbullet.x-22),tempbullet.y);
 }else if(tempbullet.Type==5) { 
_drawspritec(mostCurrent._img_blurorange,(int) (tempbullet.x),(int) (tempbullet.y+40));
mostCurrent._batch.DrawRegion(mostCurrent._tlaser_frames[(int) (0)][(int) (2)],(float) (tempbullet.x-22),tempbullet.y);
 };
 };
// _bflip cycles from 10 down to -10 and then back to 10.
_bflip = (int) (_bflip-1);
if (_bflip<-10) { 
_bflip = (int) (10);};
{
final int limit922 = (int) (mostCurrent._bombs.getSize()-1);
for (int i = 0;i <= limit922 ;i++ ) {
_typbomb tempbomb = new _typbomb();
tempbomb.Initialize();
tempbomb = (_typbomb)(mostCurrent._bombs.Get(i));
if (tempbomb.btype==1) { 
_drawspritec(mostCurrent._img_bluryellow,(int) (tempbomb.x),(int) (tempbomb.y+40));
mostCurrent._batch.DrawTex(mostCurrent._img_bomb,tempbomb.x-34,tempbomb.y);
 }else {
_drawspritec(mostCurrent._img_blurorange,(int) (tempbomb.x),(int) (tempbomb.y+40));
mostCurrent._batch.DrawTex(mostCurrent._img_bomb2,tempbomb.x-34,tempbomb.y);
 };
 }
};
{
final int limit933 = (int) (mostCurrent._explosions.getSize()-1);
for (int i = 0;i <= limit933 ;i++ ) {
mostCurrent._myexplosion = new _typexplosion();
mostCurrent._myexplosion.Initialize();
mostCurrent._myexplosion = (_typexplosion)(mostCurrent._explosions.Get(i));
mostCurrent._batch.DrawRegion(mostCurrent._img_explosionframes[(int) (0)][mostCurrent._myexplosion.frame],mostCurrent._myexplosion.x,mostCurrent._myexplosion.y);
 }
};
if (mostCurrent._saucer.alive==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._batch.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (anywheresoftware.b4a.keywords.Common.Sin(_frames/(double)50)));
mostCurrent._batch.DrawTex2(mostCurrent._img_blurred,(float) (mostCurrent._saucer.x-120),(float) (mostCurrent._saucer.y-80),(float) (400),(float) (240));
mostCurrent._batch.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
mostCurrent._batch.DrawRegion2(mostCurrent._img_saucerframes[(int) (0)][(int) (_frames/(double)60%2)],mostCurrent._saucer.x,mostCurrent._saucer.y,(float) (_vpw*0.15),(float) (_vph*0.04));
 };
{
final int limit943 = (int) (_aliensx - 1);
for (int i = 0;i <= limit943 ;i++ ) {
{
final int limit944 = (int) (_aliensy-1);
for (int j = 0;j <= limit944 ;j++ ) {
if (mostCurrent._aliens[i][j].alive==anywheresoftware.b4a.keywords.Common.True) { 
// Alien art is picked by type (row) and two-frame animation (column). It is drawn offset by
// _dropin during entry.
mostCurrent._batch.DrawRegion2(mostCurrent._alienframes[mostCurrent._aliens[i][j].AType][(int) (_frames/(double)60%2)],mostCurrent._aliens[i][j].x,_dropin+mostCurrent._aliens[i][j].y,_awidth,_aheight);
 };
 }
};
 }
};
// The bases texture is drawn with its bottom at 25% of the height, the same origin the pixmap hit
// tests use.
mostCurrent._batch.DrawTex(mostCurrent._img_basestex,(float) (0),(float) (_vph*0.25));
{
final int limit955 = (int) (mostCurrent._bonus_list.getSize()-1);
for (int i = 0;i <= limit955 ;i++ ) {
_typbonus tempbonus = new _typbonus();
tempbonus.Initialize();
tempbonus = (_typbonus)(mostCurrent._bonus_list.Get(i));
// switchObjectToInt maps bonus types 1 to 6 onto cases 0 to 5. Any other type draws nothing.
switch (BA.switchObjectToInt(tempbonus.Type,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
mostCurrent._batch.DrawTex(mostCurrent._img_extralife_bonus,tempbonus.x-45,tempbonus.y-45);
 break; }
case 1: {
mostCurrent._batch.DrawTex(mostCurrent._img_doublefire_bonus,tempbonus.x-45,tempbonus.y-45);
 break; }
case 2: {
mostCurrent._batch.DrawTex(mostCurrent._img_triplefire_bonus,tempbonus.x-45,tempbonus.y-45);
 break; }
case 3: {
mostCurrent._batch.DrawTex(mostCurrent._img_rapidfire_bonus,tempbonus.x-45,tempbonus.y-45);
 break; }
case 4: {
mostCurrent._batch.DrawTex(mostCurrent._img_shield_bonus,tempbonus.x-45,tempbonus.y-45);
 break; }
case 5: {
mostCurrent._batch.DrawTex(mostCurrent._img_drones_bonus,tempbonus.x-45,tempbonus.y-45);
 break; }
}
;
 }
};
if (mostCurrent._bonus_message.life>0) { 
_shadowtext(mostCurrent._bonus_message.text,(int) (mostCurrent._bonus_message.x),(int) (mostCurrent._bonus_message.y),anywheresoftware.b4a.keywords.Common.True);};
if (_firetype==2) { 
mostCurrent._batch.DrawTex(mostCurrent._img_doublefire_bonus,(float) (_vpw-mostCurrent._img_doublefire_bonus.getWidth()-50),(float) (_vph*0.9));
mostCurrent._bitmapfont.Scale((float) (0.6));
// Timers are shown in seconds: frames divided by 60/_delta. With _delta 1, 600 frames left shows
// 10.
_shadowtext(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_firetype_cd/(double)(60/(double)_delta))),(int) (_vpw-mostCurrent._img_doublefire_bonus.getWidth()*2-15),(int) (_vph*0.935),anywheresoftware.b4a.keywords.Common.True);
 };
if (_firetype==3) { 
mostCurrent._batch.DrawTex(mostCurrent._img_triplefire_bonus,(float) (_vpw-mostCurrent._img_doublefire_bonus.getWidth()-50),(float) (_vph*0.9));
mostCurrent._bitmapfont.Scale((float) (0.6));
_shadowtext(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_firetype_cd/(double)(60/(double)_delta))),(int) (_vpw-mostCurrent._img_doublefire_bonus.getWidth()*2-15),(int) (_vph*0.935),anywheresoftware.b4a.keywords.Common.True);
 };
if (_dronecd>0) { 
mostCurrent._bitmapfont.Scale((float) (0.6));
mostCurrent._batch.DrawTex(mostCurrent._img_drones_bonus,(float) (_vpw-mostCurrent._img_drones_bonus.getWidth()-50),(float) (_vph*0.75));
_shadowtext(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_dronecd/(double)(60/(double)_delta))),(int) (_vpw-mostCurrent._img_drones_bonus.getWidth()*2-15),(int) (_vph*0.785),anywheresoftware.b4a.keywords.Common.True);
 };
if (_rapidfire_cd>0) { 
mostCurrent._bitmapfont.Scale((float) (0.6));
mostCurrent._batch.DrawTex(mostCurrent._img_rapidfire_bonus,(float) (_vpw-mostCurrent._img_doublefire_bonus.getWidth()-50),(float) (_vph*0.85));
_shadowtext(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_rapidfire_cd/(double)(60/(double)_delta))),(int) (_vpw-mostCurrent._img_doublefire_bonus.getWidth()*2-15),(int) (_vph*0.885),anywheresoftware.b4a.keywords.Common.True);
 };
if (_inv>0) { 
mostCurrent._bitmapfont.Scale((float) (0.6));
mostCurrent._batch.DrawTex(mostCurrent._img_shield_bonus,(float) (_vpw-mostCurrent._img_doublefire_bonus.getWidth()-50),(float) (_vph*0.8));
_shadowtext(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_inv/(double)(60/(double)_delta))),(int) (_vpw-mostCurrent._img_doublefire_bonus.getWidth()*2-15),(int) (_vph*0.835),anywheresoftware.b4a.keywords.Common.True);
 };
for (int i = 0;i < mostCurrent._particles.getSize() ;i++ ) {
mostCurrent._particle = new _typparticle();
mostCurrent._particle.Initialize();
mostCurrent._particle = (_typparticle)(mostCurrent._particles.Get(i));
_drawspritec(mostCurrent._img_particle,(int) (mostCurrent._particle.x),(int) (mostCurrent._particle.y));
 };
if (_controlscheme==1) { 
if (mostCurrent._ship.mx>0) { 
mostCurrent._batch.DrawRegion2(mostCurrent._img_rarrowframes[(int) (0)][(int) (1)],mostCurrent._rarrow.x,mostCurrent._rarrow.y,(float) (_vpw*0.2),(float) (_vph*0.05));}
else {
mostCurrent._batch.DrawRegion2(mostCurrent._img_rarrowframes[(int) (0)][(int) (0)],mostCurrent._rarrow.x,mostCurrent._rarrow.y,(float) (_vpw*0.2),(float) (_vph*0.05));};
if (mostCurrent._ship.mx<0) { 
mostCurrent._batch.DrawRegion2(mostCurrent._img_larrowframes[(int) (0)][(int) (0)],mostCurrent._larrow.x,mostCurrent._larrow.y,(float) (_vpw*0.2),(float) (_vph*0.05));}
else {
mostCurrent._batch.DrawRegion2(mostCurrent._img_larrowframes[(int) (0)][(int) (1)],mostCurrent._larrow.x,mostCurrent._larrow.y,(float) (_vpw*0.2),(float) (_vph*0.05));};
if (_firing==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._batch.DrawTex2(mostCurrent._img_fire,mostCurrent._firebutton.x,(float) (mostCurrent._firebutton.y-_vph*0.02),(float) (_vpw*0.3),(float) (_vph*0.05));}
else {
mostCurrent._batch.DrawTex2(mostCurrent._img_fire,mostCurrent._firebutton.x,mostCurrent._firebutton.y,(float) (_vpw*0.3),(float) (_vph*0.05));};
 };
mostCurrent._bitmapfont.Scale((float) (0.8));
_shadowtext("Score : "+BA.NumberToString(_score),(int) (_vpw*0.05),(int) (_vph*0.94),anywheresoftware.b4a.keywords.Common.False);
_shadowtext("Wave : "+BA.NumberToString(_level),(int) (_vpw/(double)2),(int) (_vph*0.99),anywheresoftware.b4a.keywords.Common.True);
{
final int limit997 = (int) (_lives -1);
for (int i = 0;i <= limit997 ;i++ ) {
// One small ship per life, each shipwidth/1.2 apart, starting 100 units from the left.
mostCurrent._batch.DrawTex2(mostCurrent._img_ship,(float) (100+((_shipwidth/1.2)*i)),(float) (_vph*0.02),(float) (_shipwidth/1.5),(float) (45));
 }
};
if (_musicplaying==anywheresoftware.b4a.keywords.Common.True && _gamerunning==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._snd_gameplaymusic.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._snd_gameplaymusic.Play();};};
// Game over. A new best is stored through the table for the current difficulty. _highscore is
// raised first, so the later rank check treats this score as first place.
if (_lives==0) { 
_shadowtext("GAME OVER",(int) (_vpw/(double)2),(int) (_vph/(double)2),anywheresoftware.b4a.keywords.Common.True);
if (_score>_highscore) { 
_highscore = _score;
if (_difficulty==0) { 
_addscore(_score);}
else {
_addscorehard(_score);};
_shadowtext(mostCurrent._btn_playagain.text,(int) (_vpw/(double)2),(int) (mostCurrent._btn_playagain.y),anywheresoftware.b4a.keywords.Common.True);
 }else {
_shadowtext(mostCurrent._btn_playagain.text,(int) (_vpw/(double)2),(int) (mostCurrent._btn_playagain.y),anywheresoftware.b4a.keywords.Common.True);
 };
if (_score>=_highscore) { 
_highscore = _score;
_shadowtext("1ST PLACE HIGH SCORE!",(int) (_vpw/(double)2),(int) (_vph*0.45),anywheresoftware.b4a.keywords.Common.True);
_shadowtext(""+BA.NumberToString(_score),(int) (_vpw/(double)2),(int) (_vph*0.4),anywheresoftware.b4a.keywords.Common.True);
 };
_shadowtext(mostCurrent._btn_mainmenu.text,(int) (mostCurrent._btn_mainmenu.x),(int) (mostCurrent._btn_mainmenu.y),anywheresoftware.b4a.keywords.Common.True);
if (_radshown==anywheresoftware.b4a.keywords.Common.False && _radloaded==anywheresoftware.b4a.keywords.Common.True) { 
_shadowtextgreen(mostCurrent._btn_extralife.text,(int) (mostCurrent._btn_extralife.x),(int) (mostCurrent._btn_extralife.y),anywheresoftware.b4a.keywords.Common.True);
 };
// A score that beats the lowest saved one but not the best is saved once (_scoresaved). The
// matching table is then read again, highest first.
if ((_score>_lowestscore && _difficulty==0) || (_score>_lowestscorehard && _difficulty==1)) {
if (_score<_highscore) { 
if (_scoresaved==anywheresoftware.b4a.keywords.Common.False) { 
if (_difficulty==0) { 
_addscore(_score);}
else {
_addscorehard(_score);};
if (_difficulty==0) { 
_table = dbutils._executememorytable(mostCurrent.activityBA,_sql,"SELECT score FROM main ORDER BY score DESC",(String[]) anywheresoftware.b4a.keywords.Common.Null,(int) (0));}
else {
_table = dbutils._executememorytable(mostCurrent.activityBA,_sql,"SELECT score FROM mainHARD ORDER BY score DESC",(String[]) anywheresoftware.b4a.keywords.Common.Null,(int) (0));};
_s = new String[]{};
_scoresaved = anywheresoftware.b4a.keywords.Common.True;
 };
{
final int limit1050 = (int) (_table.getSize()-1);
for (int i = 0;i <= limit1050 ;i++ ) {
_s = (String[])(_table.Get(i));
// The rank comes from the first row whose text equals the score. Row index i is place i+1; row 0
// is covered by the first-place text above, and rows past 9 show nothing.
if ((_s[(int) (0)]).equals(BA.NumberToString(_score))) { 
switch (i) {
case 1: {
_shadowtext("2nd PLACE HIGH SCORE!",(int) (_vpw/(double)2),(int) (_vph*0.45),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
_shadowtext("3rd PLACE HIGH SCORE!",(int) (_vpw/(double)2),(int) (_vph*0.45),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 3: {
_shadowtext("4th PLACE HIGH SCORE!",(int) (_vpw/(double)2),(int) (_vph*0.45),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 4: {
_shadowtext("5th PLACE HIGH SCORE!",(int) (_vpw/(double)2),(int) (_vph*0.45),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 5: {
_shadowtext("6th PLACE HIGH SCORE!",(int) (_vpw/(double)2),(int) (_vph*0.45),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 6: {
_shadowtext("7th PLACE HIGH SCORE!",(int) (_vpw/(double)2),(int) (_vph*0.45),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 7: {
_shadowtext("8th PLACE HIGH SCORE!",(int) (_vpw/(double)2),(int) (_vph*0.45),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 8: {
_shadowtext("9th PLACE HIGH SCORE!",(int) (_vpw/(double)2),(int) (_vph*0.45),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 9: {
_shadowtext("10th PLACE HIGH SCORE!",(int) (_vpw/(double)2),(int) (_vph*0.45),anywheresoftware.b4a.keywords.Common.True);
 break; }
default:
 break;
}
;
 };
 }
};
 };
 };
// _countdown drops every game-over frame while play is not paused.
_countdown = (int) (_countdown-1);
 };
mostCurrent._batch.End();
 };
 };
 };
// The frame time is refreshed last, so everything in this frame used the previous _delta.
_updatedelta();
return "";
}
}
