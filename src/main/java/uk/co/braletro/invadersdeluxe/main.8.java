package uk.co.braletro.invadersdeluxe;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.LibGDX;
import anywheresoftware.b4a.libgdx.graphics.lgBitmapFont;
import anywheresoftware.b4a.libgdx.graphics.lgPixmap;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTexture;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.objects.ActivityEx;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.badlogic.gdx.graphics.Color;

public class main extends ActivityEx implements B4AActivity
{	
	public static main mostCurrent;
	private static boolean processGlobalsRun;
	BA activityBA;

    public static float _inv;
    public static float _warpcountdown;
    public static float _aliensmx;
    public static float _dropin;
    
    public LibGDX _lgdx = null;
    public lgSpriteBatch _batch = null;
    public _deadsaucer _dsaucer = null;
    public _typsaucer _saucer = null;
    public static int _difficulty;
    public static int _controlscheme=0;
    public static boolean _gamerunning;
    public static boolean _soundplaying;
    public static int _level;
    public static int _lives;
    public static boolean _shiphit;
    public static boolean _levelcomplete;
    
    
    //Buttons
 
    
    public static class _typfirebutton
    {
        public boolean IsInitialized; public void Initialize() { IsInitialized = true;
                x = 0f;
                y = 0f;
                pressed = false;
        }
        public float x=0f;
        public float y=0f;
        public boolean pressed=false;

        @Override
        public String toString() { return BA.TypeToString(this, false); }
    }
    
    public static class _carrow
    {
        public boolean IsInitialized; public void Initialize() { IsInitialized = true;
                x = 0f;
                y = 0f;
                direction = 0;

                texture = new lgTextureRegion[0][0];
        }
        public float x=0f;
        public float y=0f;
        public lgTextureRegion[][] texture;
        /**
         * Direction of the arrow: -1 is left, 0 is none and 1 is right.
         */
        public int direction=0; // Left = -1 ; None = 0 ; Right = 1

        @Override
        public String toString() { return BA.TypeToString(this, false); }
    }
    
    public static class _typmessage
    {
        public boolean IsInitialized; public void Initialize() { IsInitialized = true;
                x = 0;
                y = 0;
                life = 0;
                text = "";

        }
        public int x=0;
        public int y=0;
        public int life=0; // Number of frames the message will be drawn on screen
        public String text="";

        @Override
        public String toString() { return BA.TypeToString(this, false); }
    }
    
    public static boolean _radloaded;
    
    public static class _typalien
    {
        public boolean IsInitialized; public void Initialize() { IsInitialized = true;
                x = 0f;
                y = 0f;
                mx = 0f;
                my = 0f;
                fireDelay = 0f;
                alive = false;
                AType = 0;

        }
        public float x=0f,y=0f;
        public float mx=0f,my=0f;
        public float fireDelay=0f;
        public boolean alive=false;
        public int AType=0;

        @Override
        public String toString() { return BA.TypeToString(this, false); }
    }
    
    public static int _aliensx;
    public static int _aliensy;
    public static float _aspacing;
    
    public static float _vph;
    public static float _vpw;
    public static float _delta;
    
    public static boolean _basesfixed;
    public static boolean _directionchanged;
    public static float _aheight;
    public static float _awidth;
    
    public lgPixmap _img_bases = null;
    public lgTexture _img_basestex = null;
    
    public static int _leftx;
    public static int _firetype_cd;
    public static int _rapidfire_cd;
    public static int _saucercd;
    
    public lgBitmapFont _bitmapfont = null;
    
    public static int _numberofscores;
    public static int _lowestscore;
    public static int _lowestscorehard;
    
    public static SQL _sql;

    public static List _table;
    public static String[] _s;

    public List _bonus_list = null;
    public _typmessage _bonus_message = null;
    
    
    
    
    public List _explosions = null;
    public List _daliens = null;
    public List _bullets = null;
    public List _bombs = null;
    public List _particles = null;
    public _typalien[][] _aliens = null;
    public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
    public uk.co.braletro.invadersdeluxe.adshelper _ads = null;
    public uk.co.braletro.invadersdeluxe.dbutils _dbutils = null;

    public static String _lg_resize(int _width,int _height) throws Exception{
// The camera is re-created at the fixed viewport size, not at the new window size, so the game
// keeps its own coordinate space on any screen.
mostCurrent._camera.Initialize();
mostCurrent._camera.SetToOrtho2(anywheresoftware.b4a.keywords.Common.False,_vpw,_vph);
return "";
}
public static String  _lg_resume() throws Exception{
return "";
}
public static String  _loadads() throws Exception{
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
mostCurrent._ads._fetchrewardedvideoad("YOUR_REWARDED_AD_UNIT_ID",main.getObject(),"RewardAd");
return "";
}
public static String  _logscores() throws Exception{
int _i = 0;
_table = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,_sql,"SELECT score FROM main ORDER BY score DESC",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int)(0));
_s = new String[(int)(0)];
java.util.Arrays.fill(_s,"");
{
final int step5 = 1;
final int limit5 = (int) (_table.getSize()-1);
// Walks rows highest score first; each row from the memory table is a String array whose first
// element is the score column. An empty table gives limit -1, so the loop body never runs.
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_s = (String[])(_table.Get(_i));
anywheresoftware.b4a.keywords.Common.LogImpl("32621446","Score="+_s[(int)(0)],0);
 }
};
return "";
}
public static String  _new_message(String _text) throws Exception{
mostCurrent._bonus_message.text = _text;
mostCurrent._bonus_message.y = (int) (_vph/(double)2);
// Message life is counted in frames, so dividing by the frame delta keeps its on-screen time
// steady at any frame rate; a delta of 2 gives 50 frames.
mostCurrent._bonus_message.life = (int) (100/(double)_delta);
mostCurrent._bonus_message.x = (int) (_vpw/(double)2);
return "";
}
public static String  _playsound(anywheresoftware.b4a.libgdx.audio.lgSound _sound) throws Exception{
// Sounds play only while the sound setting is on; otherwise the call does nothing.
if (_soundplaying==anywheresoftware.b4a.keywords.Common.True) { 
_sound.Play();
 };
return "";
}

public static void initializeProcessGlobals() {
    // The guard makes global initialisation run once per process, even when the activity is
    // recreated.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
dbutils._process_globals();
starter._process_globals();
		
        } catch (Exception e) {
			// Checked exceptions are wrapped because this method cannot declare them.
			throw new RuntimeException(e);
		}
    }
}
public static String _process_globals() throws Exception{
_leftx = (int) (0);
_numberofscores = (int) (10);
_lowestscore = (int) (0);
_lowestscorehard = (int) (0);
_sql = new anywheresoftware.b4a.sql.SQL();
_table = new anywheresoftware.b4a.objects.collections.List();
_s = new String[(int)(0)];
java.util.Arrays.fill(_s,"");
// Control scheme defaults to 2 whenever process globals run.
_controlscheme = (int) (2);
return "";
}
public static String  _rad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("33276801","Opened",0);
return "";
}
public static String  _rad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("33145729","Rewarded ad failed: "+_errorcode,0);
_radloaded = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _rad_rewarded(Object _reward) throws Exception{
_gamerunning = anywheresoftware.b4a.keywords.Common.True;
_lives = (int) (1);
_setuplevel();
// _setuplevel always increments the level, so this undoes it and the player continues on the same
// level after the reward.
_level = (int) (_level-1);
_basesfixed = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("33211270","ad rewarded",0);
return "";
}
public static String  _resetscores() throws Exception{
int _i = 0;
_sql.ExecNonQuery("DELETE FROM main");
{
final int step3 = 1;
final int limit3 = 10;
// Reseeds the normal table with ten scores, 100 through 1000, before the lowest score is read
// back.
for (_i = (int) (1); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
_addscore((int) (_i*100));
 }
};
_lowestscore = _getlowestscore();
return "";
}
public static String  _resetscoreshard() throws Exception{
_sql.ExecNonQuery("DELETE FROM mainHard");
_addscorehard((int) (150));
_addscorehard((int) (250));
_addscorehard((int) (350));
_addscorehard((int) (450));
_addscorehard((int) (550));
_addscorehard((int) (650));
_addscorehard((int) (750));
_addscorehard((int) (850));
_addscorehard((int) (950));
_addscorehard((int) (1050));
// The lowest hard score is recomputed after reseeding, so the cached value matches the new table.
_lowestscorehard = _getlowestscorehard();
return "";
}
public static String  _rewardad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31507329","RewardAd_FailedToReceiveAd ErrorCode="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _rewardad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31441793","RewardAd_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Green);
_radloaded = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _rewardad_rewarded(Object _reward) throws Exception{
JavaObject _r = null;
int _amount = 0;
String _type = "";
anywheresoftware.b4a.keywords.Common.LogImpl("31572865","RewardAd_Rewarded",anywheresoftware.b4a.keywords.Common.Colors.Green);
// wrap the reward object to read its amount and type
_r = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _reward);
_amount = (int)(anywheresoftware.b4a.BA.ObjectToNumber(_r.RunMethod("getAmount",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_type = BA.ObjectToString(_r.RunMethod("getType",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.LogImpl("31572869","Rewarded: "+BA.NumberToString(_amount)+" -> "+_type,0);
_gamerunning = anywheresoftware.b4a.keywords.Common.True;
_lives = (int) (3);
_setuplevel();
// Same compensation as in _rad_rewarded: _setuplevel advances the level, so stepping back keeps
// the player on the level they failed.
_level = (int) (_level-1);
anywheresoftware.b4a.keywords.Common.LogImpl("31572875","ad rewarded",0);
_basesfixed = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _setclassiccontrols() throws Exception{
mostCurrent._rarrow.Initialize();
mostCurrent._rarrow.direction = (int) (1);
mostCurrent._rarrow.x = (float) (_vpw*0.3);
mostCurrent._rarrow.y = (float) (_vph*0.05);
mostCurrent._larrow.Initialize();
mostCurrent._larrow.direction = (int) (-1);
mostCurrent._larrow.x = (float) (_vpw*0.05);
mostCurrent._larrow.y = (float) (_vph*0.05);
mostCurrent._firebutton.Initialize();
mostCurrent._firebutton.y = (float) (_vph*0.04);
mostCurrent._firebutton.x = (float) (_vpw*0.7);
mostCurrent._firebutton.pressed = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _setnonclassiccontrols() throws Exception{
mostCurrent._rarrow.Initialize();
mostCurrent._rarrow.direction = (int) (1);
mostCurrent._rarrow.x = (float) (_vpw*0.8);
mostCurrent._rarrow.y = (float) (_vph*0.05);
mostCurrent._larrow.Initialize();
mostCurrent._larrow.direction = (int) (-1);
mostCurrent._larrow.x = (float) (_vpw*0.55);
mostCurrent._larrow.y = (float) (_vph*0.05);
mostCurrent._firebutton.Initialize();
mostCurrent._firebutton.y = (float) (_vph*0.04);
mostCurrent._firebutton.x = (float) (_vpw*0.05);
mostCurrent._firebutton.pressed = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _setuplevel() throws Exception{
int _x = 0;
int _y = 0;
// Random left edge of the formation, from 20 up to 200; Rnd excludes its upper bound.
_leftx = anywheresoftware.b4a.keywords.Common.Rnd((int) (20),(int) (201));
_directionchanged = anywheresoftware.b4a.keywords.Common.False;
{
final int step3 = 1;
final int limit3 = (int) (_aliensx-1);
for (_x = (int) (0); (step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3); _x = ((int)(0 + _x + step3))) {
{
final int step4 = 1;
final int limit4 = (int) (_aliensy-1);
for (_y = (int) (0); (step4 > 0 && _y <= limit4) || (step4 < 0 && _y >= limit4); _y = ((int)(0 + _y + step4))) {
mostCurrent._aliens[_x][_y].Initialize();
mostCurrent._aliens[_x][_y].alive = anywheresoftware.b4a.keywords.Common.True;
// Each alien starts with a random fire delay from 50 to 199, so the aliens do not all fire
// together.
mostCurrent._aliens[_x][_y].fireDelay = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (50),(int) (200)));
// Column position: with alien width 20, spacing 1.5 and left edge 40, column 2 sits at x = 100.
mostCurrent._aliens[_x][_y].x = (float) (_x*_awidth*_aspacing+_leftx);
// Rows are placed downward from a top margin of a quarter of the viewport height; y is measured
// from the bottom, so a larger row index gives a smaller y.
mostCurrent._aliens[_x][_y].y = (float) (_vph-(_aheight*_aspacing*_y+_vph*0.25));
// Rows with index above 1 are always type 1. The top two rows are type 2 on difficulty 1 or after
// level 4, and type 0 otherwise.
if (_y>1) { 
mostCurrent._aliens[_x][_y].AType = (int) (1);
 }else if(_difficulty==1 || _level>4) { 
mostCurrent._aliens[_x][_y].AType = (int) (2);
 }else {
mostCurrent._aliens[_x][_y].AType = (int) (0);
 };
 }
};
 }
};
_dropin = (float) (1000);
// first level: clear everything left over from a previous game
if (_level==0) { 
mostCurrent._bullets.Clear();
mostCurrent._bonus_list.Clear();
_rapidfire_cd = (int) (0);
_firetype_cd = (int) (0);
mostCurrent._bombs.Clear();
mostCurrent._daliens.Clear();
mostCurrent._explosions.Clear();
mostCurrent._saucer.alive = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._dsaucer.x = (float) (-100);
mostCurrent._particles.Clear();
_saucercd = (int) (50);
 };
_shiphit = anywheresoftware.b4a.keywords.Common.False;
_levelcomplete = anywheresoftware.b4a.keywords.Common.False;
// Warp countdown shrinks by 10 per level but never below 50: level 0 gives 190, level 14 gives 50,
// and every later level stays at 50.
_warpcountdown = (float) (anywheresoftware.b4a.keywords.Common.Max(50,200-(_level+1)*10));
// Level is incremented after the warp countdown is computed, so that formula sees the level being
// left, not the one being entered.
_level = (int) (_level+1);
// Like the message life, this is scaled by the frame delta so the duration does not depend on
// frame rate; a delta of 1 gives 300.
_inv = (float) (300/(double)_delta);
// Alien speed multiplier grows with level; level 1 gives 1.125, level 8 gives 2.0. The double
// division keeps the fraction that integer division would drop.
_aliensmx = (float) (1+_level/(double)8);
// The bases pixmap is disposed and reloaded from the file each level, so damage drawn onto it in
// the previous level is discarded.
mostCurrent._img_bases.dispose();
mostCurrent._img_bases.InitializeWithFile(mostCurrent._lgdx.Files().internal("bases.png"));
// Blending is switched off so that the transparent colour set next overwrites pixels instead of
// being mixed over them.
lgPixmap.setBlending(lgPixmap.BLENDING_None);
mostCurrent._img_bases.SetColorRGBA((float) (0),(float) (0),(float) (0),(float) (0));
// The texture is built from the pixmap, so the old one must be disposed before a new one is made
// or its GPU memory would leak.
if (mostCurrent._img_basestex.IsInitialized()) { 
mostCurrent._img_basestex.dispose();};
mostCurrent._img_basestex.InitializeWithPixmap(mostCurrent._img_bases);
mostCurrent._bonus_message.life = (int) (0);
return "";
}
public static String  _shadowtext(String _text,int _x,int _y,boolean _twopointfive) throws Exception{
if (_twopointfive==anywheresoftware.b4a.keywords.Common.True) { 
// When the flag is set, text is centred on x using its measured width. The white copy is drawn 2
// dip left of and below the black one, so the black shows through as a shadow.
mostCurrent._bitmapfont.Draw2(mostCurrent._batch,BA.ObjectToCharSequence(_text),(float) (_x-mostCurrent._bitmapfont.GetBounds(BA.ObjectToCharSequence(_text)).Width/(double)2),(float) (_y),Color.BLACK);
mostCurrent._bitmapfont.Draw2(mostCurrent._batch,BA.ObjectToCharSequence(_text),(float) (_x-mostCurrent._bitmapfont.GetBounds(BA.ObjectToCharSequence(_text)).Width/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(float) (_y-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),Color.WHITE);
 }else {
mostCurrent._bitmapfont.Draw2(mostCurrent._batch,BA.ObjectToCharSequence(_text),(float) (_x),(float) (_y),Color.BLACK);
mostCurrent._bitmapfont.Draw2(mostCurrent._batch,BA.ObjectToCharSequence(_text),(float) (_x-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(float) (_y-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),Color.WHITE);
 };
return "";
}
public static String  _shadowtextgreen(String _text,int _x,int _y,boolean _twopointfive) throws Exception{
if (_twopointfive==anywheresoftware.b4a.keywords.Common.True) { 
// Green at 0.8 alpha. The font colour is left set after drawing, so later Draw calls without an
// explicit colour will also be green.
mostCurrent._bitmapfont.SetColorRGBA((float) (0),(float) (1),(float) (0),(float) (0.8));
mostCurrent._bitmapfont.Draw(mostCurrent._batch,BA.ObjectToCharSequence(_text),(float) (_x-mostCurrent._bitmapfont.GetBounds(BA.ObjectToCharSequence(_text)).Width/(double)2),(float) (_y));
 }else {
mostCurrent._bitmapfont.SetColorRGBA((float) (0),(float) (1),(float) (0),(float) (0.8));
mostCurrent._bitmapfont.Draw(mostCurrent._batch,BA.ObjectToCharSequence(_text),(float) (_x),(float) (_y));
 };
return "";
}
}
