package uk.co.braletro.invadersdeluxe;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.objects.ActivityEx;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class main extends ActivityEx implements B4AActivity {
    public static main mostCurrent;
    public static BA processBA;
    BA activityBA;
    public static float _vpw;
    public static float _vph;
    public static String[] _s;
    public static int _difficulty;
    public static boolean _levelcomplete;
    public static float _ax;
    public static float _ay;
    public static int _aliensx;
    public static int _aliensy;
    public static float _aspacing;
    public static float _awidth;
    public static float _aheight;
    public static float _speed;
    public static float _dropin;
    public static float _shipwidth;
    public static float _aliensmx;
    public static boolean _directionchanged;
    public static int _bflip;
    public static int _countdown;
    public static boolean _bulletalive;
    public static int _firepointer;
    public static int _movepointer;
    public static boolean _firing;
    public static boolean _soundplaying;
    public static int _lifedelay;
    public static float _bulletspeed;
    public static float _bombspeed;
    public static int _level;
    public static boolean _musicplaying;
    public static boolean _classiccontrols;
    public static boolean _basesdead;
    public static boolean _ratingleft;
    public static boolean _radshown;
    public static boolean _radloaded;
    public static float _droneoffset;
    public static float _warpspeed;
    public static int _maxspeed;
    public static boolean _gamerunning;
    public static int _numaliens;
    public static boolean _gamepaused;
    public static boolean _shiphit;
    public static float _frames;
    public static float _shakeamount;
    public static int _score;
    public static int _lives;
    public static int _highscore;
    public static float _dronecd;
    public static int _numberofscores;
    public static int _firedelay;
    public static int _temp;
    public static float _warpcountdown;
    public static long _now;
    public static float _delta;
    public static float _averagedeltatime;
    public static boolean _splashscreendone;
    public static int _targetx;
    public static boolean _highscorescreen;
    public static float _inv;
    public static int _tempx;
    public static int _tempy;
    public static boolean _moveright;
    public static boolean _moveleft;
    public static int _rapidfire_cd;
    public static int _rapidfire_cdmax;
    public static int _firetype;
    public static int _firetype_cd;
    public static int _firetype_cdmax;
    public static int _saucerbombcd;
    public static int _saucerbombsleft;
    public static boolean _scoresaved;
    public static float _grav;
    public static boolean _basesfixed;
    public static SQL _sql;
    public static List _table;
    public static int _saucercd;
    public dbutils _dbutils = null;

    public static class _typmessage {
        public boolean IsInitialized;
        public int life;
        public String text;
        public int x;
        public int y;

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
        }
    }

    public static class _carrow {
        public boolean IsInitialized;
        public int direction;
        public lgTextureRegion[][] texture;
        public float x;
        public float y;

        public void Initialize() {
            IsInitialized = true;
            x = 0.0F;
            y = 0.0F;
            direction = 0;
            texture = new lgTextureRegion[0][];
            int length = texture.length;
            for (int i = 0; i < length; i++) {
                texture[i] = new lgTextureRegion[0];
            }
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _typfirebutton {
        public boolean IsInitialized;
        public boolean pressed;
        public float x;
        public float y;

        public void Initialize() {
            IsInitialized = true;
            x = 0.0F;
            y = 0.0F;
            pressed = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _deadsaucer {
        public boolean IsInitialized;
        public float aType;
        public float angle;
        public float life;
        public float x;
        public float y;

        public void Initialize() {
            IsInitialized = true;
            x = 0.0F;
            y = 0.0F;
            angle = 0.0F;
            life = 0.0F;
            aType = 0.0F;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _typship {
        public boolean IsInitialized;
        public boolean alive;
        public float fireDelay;
        public int lives;
        public float mx;
        public float x;
        public float y;

        public void Initialize() {
            IsInitialized = true;
            x = 0.0F;
            y = 0.0F;
            mx = 0.0F;
            fireDelay = 0.0F;
            lives = 0;
            alive = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _typsaucer {
        public boolean IsInitialized;
        public boolean alive;
        public float mx;
        public float x;
        public float y;

        public void Initialize() {
            IsInitialized = true;
            x = 0.0F;
            y = 0.0F;
            mx = 0.0F;
            alive = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

/**
 * Returns the score a new entry must beat to enter the normal-mode table, or 0 while fewer than
 * NumberOfScores rows exist; throws if the count or score text does not parse as a number.
 */
public static int _getlowestscore() throws Exception{
// Until the table holds a full set of scores, any score qualifies
if ((double)(Double.parseDouble(_sql.ExecQuerySingleResult("SELECT count(*) FROM main")))<_numberofscores) { 
return (int) (0);
 };
_table = new anywheresoftware.b4a.objects.collections.List();
_table = dbutils._executememorytable(mostCurrent.activityBA,_sql,"SELECT score FROM main ORDER BY score DESC",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
// This empty array is replaced on the next line, so its contents never matter.
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
// The count check above guarantees at least NumberOfScores rows, so index NumberOfScores-1 exists;
// with 10 scores kept this reads row 9, the tenth best, since rows are sorted highest first.
_s = (String[])(_table.Get((int) (_numberofscores-1)));
// Each row from the memory table is a String array with one entry per selected column; only score
// is selected, so element 0 holds it, parsed as a double first so a stored value like "1500.0"
// still converts.
return (int) (Double.parseDouble(_s[(int) (0)]));
}
/**
 * Same rule as GetLowestScore, applied to the separate mainHARD table; the two tables are ranked
 * independently.
 */
public static int _getlowestscorehard() throws Exception{
if ((double)(Double.parseDouble(_sql.ExecQuerySingleResult("SELECT count(*) FROM mainHARD")))<_numberofscores) { 
return (int) (0);
 };
_table = new anywheresoftware.b4a.objects.collections.List();
_table = dbutils._executememorytable(mostCurrent.activityBA,_sql,"SELECT score FROM mainHARD ORDER BY score DESC",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
// Safe to index here only because the count check above returned early on a short table.
_s = (String[])(_table.Get((int) (_numberofscores-1)));
return (int) (Double.parseDouble(_s[(int) (0)]));
}
/**
 * Builds a LayoutValues for the physical screen, with Scale set to the density factor so 100 dip
 * maps to Scale*100 pixels.
 */
public static anywheresoftware.b4a.keywords.LayoutValues _getrealsize() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _mwindow = null;
anywheresoftware.b4j.object.JavaObject _size = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
// From API 17 the full display size, including system bars, is read through reflection
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=17) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(main.processBA);
_mwindow = new anywheresoftware.b4j.object.JavaObject();
// Goes through the window service to reach the default Display, whose getRealSize is not exposed
// directly.
_mwindow = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethodJO("getSystemService",new Object[]{(Object)("window")}).RunMethod("getDefaultDisplay",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_size = new anywheresoftware.b4j.object.JavaObject();
_size.InitializeNewInstance("android.graphics.Point",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// getRealSize fills the passed Point in place, so the size is read back from its fields
// afterwards.
_mwindow.RunMethod("getRealSize",new Object[]{(Object)(_size.getObject())});
_lv.Width = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_size.GetField("x")));
_lv.Height = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_size.GetField("y")));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The rectangle starts empty and is filled by getWindowVisibleDisplayFrame below.
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_jo = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jo = _jo.RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jo.RunMethodJO("getWindowVisibleDisplayFrame",new Object[]{(Object)(_r.getObject())});
// Subtract the part of the screen not available to the window
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width>anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height) { 
// In landscape the offset is taken on the left edge, in portrait from the top edge; only one
// dimension is reduced. For example a 1080x1920 screen with a visible frame starting at top 63
// gives a height of 1857.
_lv.Width = (int) (_lv.Width-_r.getLeft());
 }else {
_lv.Height = (int) (_lv.Height-_r.getTop());
 };
 }else {
// Before API 17 the activity's own 100% width and height stand in for the real size, so system
// bars are not counted.
_lv.Width = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_lv.Height = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
 };
// DipToCurrent(100) divided by 100 gives the pixels per dip; a result of 300 gives a Scale of 3.
_lv.Scale = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))/(double)100);
return _lv;
}
/**
 * Resets every process-wide game value and creates fresh holders for textures, sounds, menu items
 * and lists; anything read before this runs sees the Java defaults instead.
 */
public static String _globals() throws Exception{
mostCurrent._orientation = new anywheresoftware.b4a.phone.Phone.PhoneOrientation();
_aliensx = (int) (7);
_aliensy = (int) (4);
_aspacing = (float) (1.3);
_awidth = (float) (90);
_aheight = (float) (80);
_targetx = (int) (0);
_radshown = anywheresoftware.b4a.keywords.Common.False;
_radloaded = anywheresoftware.b4a.keywords.Common.False;
_scoresaved = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._surface = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The virtual viewport is a fixed 1080 by 1920 portrait area; game coordinates use this size
// regardless of the device resolution.
_vpw = (float) (1080);
_vph = (float) (1920);
mostCurrent._lgdx = new anywheresoftware.b4a.libgdx.LibGDX();
mostCurrent._gl = new anywheresoftware.b4a.libgdx.graphics.lgGL();
mostCurrent._camera = new anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera();
mostCurrent._batch = new anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch();
mostCurrent._gdxip = new anywheresoftware.b4a.libgdx.input.lgInputProcessor();
_frames = (float) (0);
_speed = (float) (4);
_dropin = (float) (0);
_basesfixed = anywheresoftware.b4a.keywords.Common.False;
_shakeamount = 0f;
_tempx = 0;
_tempy = 0;
mostCurrent._bonus_message = new _typmessage();
mostCurrent._rarrow = new _carrow();
mostCurrent._larrow = new _carrow();
mostCurrent._firebutton = new _typfirebutton();
mostCurrent._controller = new gamepad();
mostCurrent._img_invmarsdefender = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_facebook = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_gpleaderboards = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_gpachievements = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_ship = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_explosion = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._explosionregion = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
// Frame tables start as empty arrays, so the filling loops below run zero times; they must be
// replaced with real regions before any frame is indexed.
mostCurrent._img_explosionframes = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)][];
{
int d0 = mostCurrent._img_explosionframes.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._img_explosionframes[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)];
}
}
mostCurrent._img_alien = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_rarrow = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._arrowregion = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
mostCurrent._img_rarrowframes = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)][];
{
int d0 = mostCurrent._img_rarrowframes.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._img_rarrowframes[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)];
}
}
mostCurrent._img_larrow = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._larrowregion = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
mostCurrent._img_larrowframes = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)][];
{
int d0 = mostCurrent._img_larrowframes.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._img_larrowframes[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)];
}
}
mostCurrent._img_saucer = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._saucerregion = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
mostCurrent._img_saucerframes = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)][];
{
int d0 = mostCurrent._img_saucerframes.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._img_saucerframes[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)];
}
}
mostCurrent._img_bullet = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_dbullet = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_tlaser = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._reg_tlaser = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
mostCurrent._tlaser_frames = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)][];
{
int d0 = mostCurrent._tlaser_frames.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tlaser_frames[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)];
}
}
mostCurrent._img_doublefire_bonus = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_triplefire_bonus = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_rapidfire_bonus = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_shield_bonus = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_extralife_bonus = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_nebula = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_stars = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_stars2 = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_bomb = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_bomb2 = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_gun1 = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_gun2 = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._bitmapfont = new anywheresoftware.b4a.libgdx.graphics.lgBitmapFont();
mostCurrent._img_bases = new anywheresoftware.b4a.libgdx.graphics.lgPixmap();
mostCurrent._img_basestex = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_title = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_startgame = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._startgameregion = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
mostCurrent._alienregion = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
mostCurrent._alienframes = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)][];
{
int d0 = mostCurrent._alienframes.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._alienframes[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)];
}
}
mostCurrent._img_ciglogo = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_particle = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_shield = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_drone = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_drones_bonus = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_blury = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_blur = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_bluryellow = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_blurpurple = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_blurred = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_blurblue = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_blurorange = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_fire = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_yellowblur = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._snd_bonus = new anywheresoftware.b4a.libgdx.audio.lgSound();
mostCurrent._snd_shoot = new anywheresoftware.b4a.libgdx.audio.lgSound();
mostCurrent._snd_basehit = new anywheresoftware.b4a.libgdx.audio.lgSound();
mostCurrent._snd_bomb = new anywheresoftware.b4a.libgdx.audio.lgSound();
mostCurrent._snd_explode = new anywheresoftware.b4a.libgdx.audio.lgSound();
mostCurrent._snd_saucerhit = new anywheresoftware.b4a.libgdx.audio.lgSound();
mostCurrent._snd_saucer = new anywheresoftware.b4a.libgdx.audio.lgSound();
mostCurrent._snd_alienhit = new anywheresoftware.b4a.libgdx.audio.lgSound();
mostCurrent._snd_levelcomplete = new anywheresoftware.b4a.libgdx.audio.lgSound();
mostCurrent._snd_menu = new anywheresoftware.b4a.libgdx.audio.lgSound();
mostCurrent._snd_intromusic = new anywheresoftware.b4a.libgdx.audio.lgMusic();
mostCurrent._snd_gameplaymusic = new anywheresoftware.b4a.libgdx.audio.lgMusic();
_dronecd = (float) (0);
_droneoffset = (float) (0);
_ratingleft = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bonus_list = new anywheresoftware.b4a.objects.collections.List();
_gamepaused = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._dsaucer = new _deadsaucer();
mostCurrent._ship = new _typship();
mostCurrent._saucer = new _typsaucer();
mostCurrent._file_settings = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
mostCurrent._control_settings = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
mostCurrent._rating_file = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_saucercd = (int) (100);
_warpcountdown = (float) (200);
// Alien grid of AliensX columns by AliensY rows
mostCurrent._aliens = new _typalien[_aliensx][];
{
int d0 = mostCurrent._aliens.length;
int d1 = _aliensy;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._aliens[i0] = new _typalien[d1];
for (int i1 = 0;i1 < d1;i1++) {
// Every slot gets its own object so that no two grid cells share state.
mostCurrent._aliens[i0][i1] = new _typalien();
}
}
}
// Starting horizontal step of the alien block; its sign gives the direction of travel.
_aliensmx = (float) (1);
mostCurrent._myexplosion = new _typexplosion();
mostCurrent._explosions = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._daliens = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._bullets = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._bombs = new anywheresoftware.b4a.objects.collections.List();
_bulletspeed = (float) (45);
_movepointer = (int) (0);
_firepointer = (int) (0);
_score = (int) (0);
_highscore = (int) (0);
_lives = (int) (0);
_firing = anywheresoftware.b4a.keywords.Common.False;
_firedelay = (int) (0);
_saucerbombcd = (int) (0);
_saucerbombsleft = (int) (0);
_maxspeed = (int) (8);
_bflip = (int) (10);
_difficulty = (int) (0);
_levelcomplete = anywheresoftware.b4a.keywords.Common.False;
_ax = (float) (0);
_ay = (float) (0);
_countdown = (int) (100);
_bulletalive = anywheresoftware.b4a.keywords.Common.False;
_shipwidth = (float) (0);
// Negative value, so bombs move the opposite way to bullets, whose speed is positive.
_bombspeed = (float) (-10);
_numaliens = (int) (0);
_splashscreendone = anywheresoftware.b4a.keywords.Common.False;
_highscorescreen = anywheresoftware.b4a.keywords.Common.False;
_shiphit = anywheresoftware.b4a.keywords.Common.False;
_lifedelay = (int) (0);
_level = (int) (0);
_soundplaying = anywheresoftware.b4a.keywords.Common.False;
_gamerunning = anywheresoftware.b4a.keywords.Common.False;
_inv = (float) (0);
_warpspeed = (float) (0);
_musicplaying = anywheresoftware.b4a.keywords.Common.False;
_basesdead = anywheresoftware.b4a.keywords.Common.False;
_temp = (int) (0);
mostCurrent._particles = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._particle = new _typparticle();
// Classic controls are the default until a saved setting says otherwise.
_classiccontrols = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._btn_highscores = new _typmenuitem();
mostCurrent._btn_extralife = new _typmenuitem();
mostCurrent._btn_gpleaderboards = new _typmenuitem();
mostCurrent._btn_gpachievements = new _typmenuitem();
mostCurrent._btn_facebook = new _typmenuitem();
mostCurrent._btn_sound = new _typmenuitem();
mostCurrent._btn_music = new _typmenuitem();
mostCurrent._btn_moregames = new _typmenuitem();
mostCurrent._btn_rateus = new _typmenuitem();
mostCurrent._btn_playagain = new _typmenuitem();
mostCurrent._btn_mainmenu = new _typmenuitem();
mostCurrent._btn_difficulty = new _typmenuitem();
mostCurrent._btn_gamespeed = new _typmenuitem();
mostCurrent._ads = new adshelper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_directionchanged = anywheresoftware.b4a.keywords.Common.False;
_firetype = (int) (1);
_firetype_cd = (int) (0);
// Counters for timed bonus fire types; a bonus lasts until its counter reaches the matching
// maximum, 400 for fire type and 500 for rapid fire.
_firetype_cdmax = (int) (400);
_rapidfire_cd = (int) (0);
_rapidfire_cdmax = (int) (500);
_moveright = anywheresoftware.b4a.keywords.Common.False;
_moveleft = anywheresoftware.b4a.keywords.Common.False;
// Small constant pull applied each update to falling objects.
_grav = (float) (0.1);
_averagedeltatime = (float) (0);
_delta = (float) (0);
// Holds recent frame times, from which AverageDeltaTime is computed.
mostCurrent._deltatimes = new anywheresoftware.b4a.objects.collections.List();
_now = (long) (0);
return "";
}
}
