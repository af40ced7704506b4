package uk.co.braletro.invadersdeluxe;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityEx;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import java.util.Arrays;

/*
 * Main activity: the iAd status callbacks and the touch-down handler, which routes
 * a touch to game controls, menu buttons and settings.
 */
public class main extends ActivityEx implements B4AActivity{
	public static main mostCurrent;
	BA activityBA;
public static String[] _s = null;
public static int _controlscheme = 0;
public static boolean _classiccontrols = false;
public static int _lives = 0;
public static int _lifedelay = 0;
public static int _countdown = 0;
public static int _level = 0;
public static float _speed = 0f;
public static boolean _gamerunning = false;
public static boolean _shiphit = false;
public static float _vpw = 0f;
public static boolean _splashscreendone = false;
public static int _highscore = 0;
public static int _lowestscore = 0;
public static boolean _scoresaved = false;
public static boolean _moveleft = false;
public static boolean _moveright = false;
public static boolean _firing = false;
public static float _vph = 0f;
public static boolean _musicplaying = false;
public static boolean _soundplaying = false;
public static boolean _highscorescreen = false;
public static int _temp = 0;
public static int _firepointer = 0;
public static int _movepointer = 0;
public static int _targetx = 0;
public static float _shipwidth = 0f;
public static int _difficulty = 0;
public static int _maxspeed = 0;
public static int _lowestscorehard = 0;
public static anywheresoftware.b4a.objects.collections.List _table = null;
public static anywheresoftware.b4a.sql.SQL _sql = null;
public anywheresoftware.b4a.libgdx.LibGDX _lgdx = null;
public _carrow _rarrow = null;
public _carrow _larrow = null;
public _typfirebutton _firebutton = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_facebook = null;
public anywheresoftware.b4a.libgdx.audio.lgSound _snd_menu = null;
public anywheresoftware.b4a.libgdx.audio.lgMusic _snd_intromusic = null;
public anywheresoftware.b4a.libgdx.audio.lgMusic _snd_gameplaymusic = null;
public _typship _ship = null;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _file_settings = null;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _control_settings = null;
public _typmenuitem _btn_highscores = null;
public _typmenuitem _btn_facebook = null;
public _typmenuitem _btn_sound = null;
public _typmenuitem _btn_music = null;
public _typmenuitem _btn_mainmenu = null;
public _typmenuitem _btn_difficulty = null;
public _typmenuitem _btn_gamespeed = null;
public uk.co.braletro.invadersdeluxe.dbutils _dbutils = null;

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
		}
}

public static String _iad_adclosed() throws Exception {
    Common.LogImpl("31310721", "Closed", 0);
    return "";
}

public static String _iad_adopened() throws Exception {
    Common.LogImpl("31376257", "Opened", 0);
    return "";
}

public static String _iad_failedtoreceivead(String error) throws Exception {
    Common.LogImpl("31245185", "Failed: " + error, 0);
    return "";
}

public static String _iad_receivead() throws Exception {
    Common.LogImpl("31179649", "IAd received. Now wait for the right moment to show the ad.", 0);
    return "";
}

/**
 * Routes one touch-down by game state: the first touch after launch only ends the splash screen,
 * then play controls, then menu buttons, then the high score screen. Each menu action returns at
 * once, so one touch triggers at most one menu action.
 */
public static String _ip_touchdown(int screenX, int screenY, int pointer) throws Exception {
    // Convert screen coordinates to viewport coordinates (y axis pointing up)
    int touchX = (int) (_vpw * ((double) screenX / mostCurrent._lgdx.Graphics().getWidth()));
    // Viewport y grows upward while screen y grows downward, hence the subtraction. With _vph 800
    // and a 1600-pixel-tall screen, screenY 1200 gives 800 - 800*0.75 = 200.
    int touchY = (int) (_vph - _vph * ((double) screenY / mostCurrent._lgdx.Graphics().getHeight()));
    if (!_splashscreendone) {
        _splashscreendone = true;
    } else if (_gamerunning && !_shiphit) {
        // Controls live in the bottom quarter of the screen
        if (touchY < _vph * 0.25) {
            // Scheme 1 uses separate left, right and fire zones. Move and fire are checked
            // independently, so a single touch can both steer and fire, and each records its own
            // pointer so a later release can be matched to the right action.
            if (_controlscheme == 1) {
                // The left zone reaches 0.16 of the viewport width to the left of the arrow and
                // 0.2 to the right. The left zone is tested first, so where the two arrow zones
                // overlap, left wins.
                if (touchX > mostCurrent._larrow.x - _vpw * 0.16 && touchX < mostCurrent._larrow.x + _vpw * 0.2) {
                    _moveleft = true;
                    _moveright = false;
                    _movepointer = pointer;
                } else if (touchX > mostCurrent._rarrow.x && touchX < mostCurrent._rarrow.x + _vpw * 0.36) {
                    _moveright = true;
                    _moveleft = false;
                    _movepointer = pointer;
                }
                if (touchX < mostCurrent._firebutton.x + _vpw * 0.3 && touchX > mostCurrent._firebutton.x) {
                    _firing = true;
                    _firepointer = pointer;
                }
            } else if (_controlscheme == 2) {
                // Touch position sets the ship's target, with a dead zone around the ship
                double shipLeft = touchX - _shipwidth / 2.0;
                if (shipLeft > mostCurrent._ship.x + 20f) {
                    _targetx = (int) shipLeft;
                } else if (shipLeft < mostCurrent._ship.x - 20f) {
                    _targetx = (int) shipLeft;
                }
                _movepointer = pointer;
                _firing = true;
            }
        }
    } else if (!_gamerunning && !_highscorescreen) {
        // Menu button hit boxes span from twice the button height below y up to one height above
        // it, because y is measured upward in the viewport.
        if (touchX > _vpw * 0.3 && touchY > mostCurrent._btn_sound.y - mostCurrent._btn_sound.height * 2f
                && touchX < _vpw * 0.7 && touchY < mostCurrent._btn_sound.y + mostCurrent._btn_sound.height) {
            if (_soundplaying) {
                _soundplaying = false;
            } else {
                _soundplaying = true;
                // The menu sound plays only when sound is switched on, so turning sound off gives
                // no click.
                _playsound(mostCurrent._snd_menu);
            }
            mostCurrent._file_settings.Initialize(File.getDirInternal(), "settings.dat", false);
            // Settings code: tens digit is sound, units digit is music
            _temp = 0;
            if (_soundplaying && !_musicplaying) {
                _temp = 10;
            }
            if (_soundplaying && _musicplaying) {
                _temp = 11;
            }
            if (!_soundplaying && _musicplaying) {
                _temp = 1;
            }
            if (!_soundplaying && !_musicplaying) {
                _temp = 0;
            }
            // The file is opened and closed around each write, so the saved value is current as
            // soon as the touch is handled.
            mostCurrent._file_settings.WriteInt(_temp, 0L);
            mostCurrent._file_settings.Close();
            return "";
        }
        if (touchX > _vpw * 0.3 && touchY > mostCurrent._btn_music.y - mostCurrent._btn_music.height * 2f
                && touchX < _vpw * 0.7 && touchY < mostCurrent._btn_music.y + mostCurrent._btn_music.height) {
            if (_musicplaying) {
                _musicplaying = false;
                mostCurrent._snd_intromusic.Pause();
            } else {
                // Music resumes only the intro track, since only the menu, and never gameplay,
                // reaches this toggle.
                mostCurrent._snd_intromusic.Play();
                _musicplaying = true;
            }
            mostCurrent._file_settings.Initialize(File.getDirInternal(), "settings.dat", false);
            _temp = 0;
            if (_soundplaying && _musicplaying) {
                _temp = 11;
            }
            if (_soundplaying && !_musicplaying) {
                _temp = 10;
            }
            if (!_soundplaying && _musicplaying) {
                _temp = 1;
            }
            if (!_soundplaying && !_musicplaying) {
                _temp = 0;
            }
            mostCurrent._file_settings.WriteInt(_temp, 0L);
            mostCurrent._file_settings.Close();
            return "";
        }
        // Start a new game
        if (touchX > _vpw * 0.2 && touchY > _vph * 0.5 && touchX < _vpw * 0.8 && touchY < _vph * 0.8) {
            _gamerunning = true;
            _scoresaved = false;
            mostCurrent._ship.x = (float) (_vpw / 2.0);
            mostCurrent._ship.mx = 0f;
            _lives = 3;
            _shiphit = false;
            _lifedelay = 0;
            _level = 0;
            _setuplevel();
            _countdown = 100;
            // The intro music is stopped and the gameplay music started only while music is on, so
            // a muted player hears neither track.
            if (_musicplaying) {
                mostCurrent._snd_intromusic.Stop();
                mostCurrent._snd_gameplaymusic.Play();
            }
            return "";
        }
        if (touchX > mostCurrent._btn_facebook.x && touchY > mostCurrent._btn_facebook.y
                && touchX < mostCurrent._btn_facebook.x + mostCurrent._img_facebook.getWidth()
                && touchY < mostCurrent._btn_facebook.y + mostCurrent._img_facebook.getHeight()) {
            _show_facebookpage();
            return "";
        }
        // Cycle the control scheme and store the choice
        if (touchX > _vpw * 0.2 && touchY > _vph * 0.05 && touchX < _vpw * 0.8 && touchY < _vph * 0.15) {
            _playsound(mostCurrent._snd_menu);
            if (_controlscheme == 1 && _classiccontrols) {
                _setnonclassiccontrols();
                _classiccontrols = false;
                mostCurrent._control_settings.Initialize(File.getDirInternal(), "Csettings.dat", false);
                mostCurrent._control_settings.WriteInt(1, 0L);
                mostCurrent._control_settings.Close();
                return "";
            }
            if (_controlscheme == 2) {
                _setclassiccontrols();
                _classiccontrols = true;
                mostCurrent._control_settings.Initialize(File.getDirInternal(), "Csettings.dat", false);
                mostCurrent._control_settings.WriteInt(0, 0L);
                mostCurrent._control_settings.Close();
                _controlscheme = 1;
                return "";
            }
            _controlscheme = 2;
            mostCurrent._control_settings.Initialize(File.getDirInternal(), "Csettings.dat", false);
            mostCurrent._control_settings.WriteInt(2, 0L);
            mostCurrent._control_settings.Close();
            return "";
        }
        // These two strips across the top 4% of the viewport split at the midpoint. They are
        // tested after the start and controls boxes, so an overlapping touch goes to the earlier
        // action.
        if (touchX > _vpw * 0.5 && touchY < _vph * 0.04) {
            _show_playapps();
            return "";
        }
        if (touchX < _vpw * 0.5 && touchY < _vph * 0.04) {
            _show_apppage();
            return "";
        }
        if (touchX > _vpw * 0.3 && touchY > mostCurrent._btn_difficulty.y - mostCurrent._btn_difficulty.height * 2f
                && touchX < _vpw * 0.7 && touchY < mostCurrent._btn_difficulty.y + mostCurrent._btn_difficulty.height) {
            _playsound(mostCurrent._snd_menu);
            // Hard mode sets a higher _maxspeed and loads its own score bounds, so the displayed
            // high score always matches the selected difficulty.
            if (_difficulty == 0) {
                _difficulty = 1;
                _maxspeed = 10;
                mostCurrent._btn_difficulty.text = "MODE: HARD";
                _highscore = _gethighestscorehard();
                _lowestscorehard = _getlowestscorehard();
                return "";
            }
            _maxspeed = 8;
            _difficulty = 0;
            mostCurrent._btn_difficulty.text = "MODE: NORMAL";
            _highscore = _gethighestscore();
            _lowestscore = _getlowestscore();
            return "";
        }
        if (touchX > _vpw * 0.3 && touchY > mostCurrent._btn_gamespeed.y - mostCurrent._btn_gamespeed.height * 2f
                && touchX < _vpw * 0.7 && touchY < mostCurrent._btn_gamespeed.y + mostCurrent._btn_gamespeed.height) {
            _playsound(mostCurrent._snd_menu);
            // Speed toggles between exactly 4 and 7. Any value other than 4 resets to normal.
            if (_speed == 4f) {
                _speed = 7f;
                mostCurrent._btn_gamespeed.text = "SPEED: FAST";
                return "";
            }
            _speed = 4f;
            mostCurrent._btn_gamespeed.text = "SPEED: NORMAL";
            return "";
        }
        // Load the score table for the current difficulty and show the high score screen
        if (touchX > _vpw * 0.2 && touchY > mostCurrent._btn_highscores.y - mostCurrent._btn_highscores.height * 2f
                && touchX < _vpw * 0.8 && touchY < mostCurrent._btn_highscores.y) {
            _playsound(mostCurrent._snd_menu);
            _table = new List();
            // Each difficulty keeps its own score table, main or mainHARD, and rows are read
            // highest first.
            if (_difficulty == 0) {
                _table = dbutils._executememorytable(mostCurrent.activityBA, _sql,
                        "SELECT score FROM main ORDER BY score DESC", (String[]) Common.Null, 0);
            } else {
                _table = dbutils._executememorytable(mostCurrent.activityBA, _sql,
                        "SELECT score FROM mainHARD ORDER BY score DESC", (String[]) Common.Null, 0);
            }
            // The string array is reset to empty before the high score screen is shown.
            _s = new String[0];
            Arrays.fill(_s, "");
            _highscorescreen = true;
            _playsound(mostCurrent._snd_menu);
        }
    } else if (!_gamerunning && _highscorescreen) {
        // On the high score screen, only the main menu button responds. Its hit box extends two
        // heights on each side of y.
        if (touchX > _vpw * 0.3 && touchY > mostCurrent._btn_mainmenu.y - mostCurrent._btn_mainmenu.height * 2f
                && touchX < _vpw * 0.7 && touchY < mostCurrent._btn_mainmenu.y + mostCurrent._btn_mainmenu.height * 2f) {
            _highscorescreen = false;
            _playsound(mostCurrent._snd_menu);
        }
    }
    return "";
}
}
