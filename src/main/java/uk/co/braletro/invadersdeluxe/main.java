/*
 * Runs a space-invaders shooter inside one Android activity that hosts a libGDX view. The
 * lifecycle methods raise named events through processBA, and those events reach the
 * underscore-prefixed static subs: activity_create builds the view with event prefix "LG" and the
 * input processor with prefix "IP". From then on the _lg_* and _ip_* subs drive the game.
 * _lg_create loads assets and saved settings once. Each _lg_render call draws the splash, the
 * menu, the high-score screen or the running game, and ends with _updatedelta, which sets the
 * _delta scale the next frame uses. Touch, key and gamepad handlers only change shared static
 * flags such as _moveleft, _firing and _targetx, which render reads, while scores live in two
 * SQLite tables and settings in small files.
 */
package uk.co.braletro.invadersdeluxe;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Window;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.LayoutValues;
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
import anywheresoftware.b4a.libgdx.input.lgInputProcessor;
import anywheresoftware.b4a.objects.ActivityEx;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

//Activity module
public class main extends ActivityEx implements B4AActivity {

	/**
	 * Floating status text. _new_message centres it and gives it a life of 100/delta frames. Each
	 * gameplay frame adds one to y, so it drifts up the y-up viewport, and takes one from life;
	 * render draws it only while life is above zero.
	 */
	public static class _typmessage {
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
		}
	}

	/**
	 * On-screen movement arrow. _setclassiccontrols or _setnonclassiccontrols places it and sets
	 * direction to 1 for right or -1 for left. The touch handlers use x as the left edge of its
	 * hit box, and render draws it from the split arrow sheet rather than from this texture array.
	 */
	public static class _carrow {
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
			texture = new lgTextureRegion[0][];
			for (int i0 = 0; i0 < texture.length; i0++) {
				texture[i0] = new lgTextureRegion[0];
			}
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Fire button of control scheme 1. x and y are the bottom-left corner of a box 0.3 viewport
	 * widths wide, in both the touch test and the drawing.
	 */
	public static class _typfirebutton {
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
		}
	}

	/**
	 * Saucer that has just been shot. The bullet pass copies the live saucer's position into it,
	 * with angle zero and life 50/delta, and centres the saucer's particle burst and bonus drop on
	 * its x and y.
	 */
	public static class _deadsaucer {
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
		}
	}

	/**
	 * Player ship. x is the left edge in viewport units and is clamped to 0.._vpw-_shipwidth after
	 * every move. y is fixed at 12% of the viewport height in _lg_create. mx is the horizontal
	 * speed, added as mx*delta each gameplay frame.
	 */
	public static class _typship {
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

	/**
	 * Bonus saucer; alive gates every update and draw. In gameplay, mx is set once to plus or
	 * minus 4*delta at spawn and then added unscaled each frame. On the menu screen, mx is -2 and
	 * is scaled by delta every frame.
	 */
	public static class _typsaucer {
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
		}
	}

	/**
	 * One cell of the invader grid. x and y are the resting position; drawing and bullet tests add
	 * the shared _dropin offset to y. AType selects the row of the alien sprite sheet, and type 2
	 * survives one hit: the first bullet turns it into type 0. fireDelay must be below zero before
	 * the alien may drop a bomb.
	 */
	public static class _typalien {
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
		}
	}

	/**
	 * Animated explosion. frame advances once per 40 ms in render, and the entry is removed from
	 * the list once it reaches 14, before drawing, so only frames 0 to 13 are ever drawn.
	 */
	public static class _typexplosion {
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
		}
	}

	/**
	 * Short-lived spark. mx and my are already multiplied by delta when it is made and are added
	 * unscaled each frame. life falls by one per frame, and the particle is removed once life is
	 * below zero.
	 */
	public static class _typparticle {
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
		}
	}

	/**
	 * Text menu button. x and y anchor the text in viewport units, and scale is the font scale set
	 * before it is drawn. height is the font cap height read at that scale in _lg_create. The
	 * touch boxes reach from y minus two heights up to y plus one or two heights.
	 */
	public static class _typmenuitem {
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
		}
	}
	/**
	 * When true, onPause still raises activity_pause but leaves the process marked as running and
	 * keeps mostCurrent.
	 */
	public static boolean dontPause;

	public Common __c = null;
	public Phone.PhoneOrientation _orientation = null;
	public ConcreteViewWrapper _surface = null;
	public LibGDX _lgdx = null;
	public lgGL _gl = null;
	public lgOrthographicCamera _camera = null;
	public lgSpriteBatch _batch = null;
	public lgInputProcessor _gdxip = null;
	public _typmessage _bonus_message = null;
	public _carrow _rarrow = null;
	public _carrow _larrow = null;
	public main._typfirebutton _firebutton = null;
	public gamepad _controller = null;
	public lgTexture _img_invmarsdefender = null;
	public lgTexture _img_facebook = null;
	public lgTexture _img_gpleaderboards = null;
	public lgTexture _img_gpachievements = null;
	public lgTexture _img_ship = null;
	public lgTexture _img_explosion = null;
	public lgTextureRegion _explosionregion = null;
	public lgTextureRegion[][] _img_explosionframes = null;
	public lgTexture _img_alien = null;
	public lgTexture _img_rarrow = null;
	public lgTextureRegion _rarrowregion = null;
	public lgTextureRegion[][] _img_rarrowframes = null;
	public lgTexture _img_larrow = null;
	public lgTextureRegion _larrowregion = null;
	public lgTextureRegion[][] _img_larrowframes = null;
	public lgTexture _img_saucer = null;
	public lgTextureRegion _saucerregion = null;
	public lgTextureRegion[][] _img_saucerframes = null;
	public lgTexture _img_bullet = null;
	public lgTexture _img_dbullet = null;
	public lgTexture _img_tlaser = null;
	public lgTextureRegion _reg_tlaser = null;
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
	public lgTexture _img_startgame = null;
	public lgTextureRegion _startgameregion = null;
	public lgTextureRegion _alienregion = null;
	public lgTextureRegion[][] _alienframes = null;
	public lgTexture _img_ciglogo = null;
	public lgTexture _img_particle = null;
	public lgTexture _img_shield = null;
	public lgTexture _img_drone = null;
	public lgTexture _img_drones_bonus = null;
	public lgTexture _img_blury = null;
	public lgTexture _img_blur = null;
	public lgTexture _img_bluryellow = null;
	public lgTexture _img_blurpurple = null;
	public lgTexture _img_blurred = null;
	public lgTexture _img_blurblue = null;
	public lgTexture _img_blurorange = null;
	public lgTexture _img_fire = null;
	public lgTexture _img_yellowblur = null;
	public lgSound _snd_bonus = null;
	public lgSound _snd_shoot = null;
	public lgSound _snd_basehit = null;
	public lgSound _snd_bomb = null;
	public lgSound _snd_explode = null;
	public lgSound _snd_saucerhit = null;
	public lgSound _snd_saucer = null;
	public lgSound _snd_alienhit = null;
	public lgSound _snd_levelcomplete = null;
	public lgSound _snd_menu = null;
	public lgMusic _snd_intromusic = null;
	public lgMusic _snd_gameplaymusic = null;
	public List _bonus_list = null;
	/**
	 * Set while the back-key dialog of a running game is open. Gameplay updates stop while it is
	 * true, but the scene is still drawn.
	 */
	public static boolean _gamepaused = false;
	public static boolean _musicplaying = false;
	public static boolean _soundplaying = false;
	/**
	 * Invulnerability countdown in frames. It is set to 300/delta at each wave start, respawn or
	 * shield pickup and falls by one per gameplay frame. Above zero, bombs near the ship are
	 * absorbed; below zero, they destroy it.
	 */
	public static float _inv = 0f;
	/**
	 * Frame scale factor from _updatedelta. Movement steps are multiplied by it and frame-count
	 * timers are divided by it, so the game keeps its pace when the frame rate changes. It stays
	 * zero until the first frame has been measured.
	 */
	public static float _delta = 0f;
	/**
	 * Animation clock that grows by _speed*_delta each frame. It drives background scrolling, the
	 * two-frame sprite flips, the menu pulses and the splash-screen timeout.
	 */
	public static float _frames = 0f;
	public static boolean _splashscreendone = false;
	public static boolean _highscorescreen = false;
	public main._deadsaucer _dsaucer = null;
	public main._typship _ship = null;
	public main._typsaucer _saucer = null;
	/**
	 * True from the start-game touch until the player returns to the menu. It separates gameplay
	 * from the menu and high-score screens in render and in the input handlers.
	 */
	public static boolean _gamerunning = false;
	public static int _numaliens = 0;
	public static boolean _bulletalive = false;
	public static float _bulletspeed = 0f;
	public static boolean _directionchanged = false;
	/**
	 * 0 means normal and 1 means hard. It selects the score table (main or mainHARD), the ship's
	 * top speed (8 or 10), eight saucer bombs instead of four, armoured front rows from the first
	 * wave, and aimed alien bombs.
	 */
	public static int _difficulty = 0;
	public static int _level = 0;
	public static int _score = 0;
	public static int _highscore = 0;
	public static int _lowestscore = 0;
	public static int _lowestscorehard = 0;
	/**
	 * Size of each high-score table, set to 10 in _process_globals. The lowest and highest score
	 * queries read the row at index _numberofscores-1 of a sorted table.
	 */
	public static int _numberofscores = 0;
	public RandomAccessFile _file_settings = null;
	public RandomAccessFile _control_settings = null;
	/**
	 * Alien grid indexed [column][row], _aliensx columns by _aliensy rows. _globals allocates it
	 * once and _setuplevel reinitialises the same objects for every wave.
	 */
	public main._typalien[][] _aliens = null;
	/**
	 * Shared horizontal speed of the swarm. Its sign gives the direction and is flipped at the
	 * screen edges; each kill adds 0.1 to its size, and the last two aliens multiply it further.
	 */
	public static float _aliensmx = 0f;
	public static int _aliensy = 0;
	public static int _aliensx = 0;
	public static float _bombspeed = 0f;
	public main._typexplosion _myexplosion = null;
	public static long _now = 0L;
	public List _explosions = null;
	public List _daliens = null;
	public List _bullets = null;
	public List _bombs = null;
	public List _particles = null;
	public main._typparticle _particle = null;
	public static int _lives = 0;
	public static float _aheight = 0f;
	public static float _awidth = 0f;
	public static float _shipwidth = 0f;
	public static boolean _radshown = false;
	public static boolean _radloaded = false;
	public static boolean _ratingleft = false;
	public RandomAccessFile _rating_file = null;
	public static int _countdown = 0;
	public static boolean _shiphit = false;
	/**
	 * Once a wave is cleared, it falls by 2*delta per frame. When it goes below zero, render
	 * starts the next wave, and meanwhile its value shapes the star-stretch effect.
	 */
	public static float _warpcountdown = 0f;
	public static float _warpspeed = 0f;
	/**
	 * Left-edge x the ship steers toward in control scheme 2. Render stops the ship and snaps this
	 * value to ship.x once the ship is within two top-speed steps of it.
	 */
	public static int _targetx = 0;
	public static float _speed = 0f;
	public static boolean _moveleft = false;
	public static boolean _moveright = false;
	public static boolean _firing = false;
	public static int _bflip = 0;
	/**
	 * Rapid-fire time left in frames; while above zero, the fire delay drains by 5 per frame
	 * instead of 2.
	 */
	public static int _rapidfire_cd = 0;
	public static int _rapidfire_cdmax = 0;
	/**
	 * Time left on the double or triple shot in frames. When it reaches zero, _firetype falls back
	 * to 1.
	 */
	public static int _firetype_cd = 0;
	public static int _firetype_cdmax = 0;
	public static int _maxspeed = 0;
	public static int _firedelay = 0;
	public static float _averagedeltatime = 0f;
	public static float _grav = 0f;
	/**
	 * Vertical offset added to every alien's drawn and tested y. _setuplevel sets it to 1000, so a
	 * new wave slides in from above. While it is above zero, the swarm does not move sideways and
	 * no alien drops bombs.
	 */
	public static float _dropin = 0f;
	public static float _ax = 0f;
	public static float _ay = 0f;
	/**
	 * Current camera shake offset in viewport units. Render always sets _shakey equal to _shakex,
	 * so the shake runs along the diagonal.
	 */
	public static int _shakex = 0;
	public static int _shakey = 0;
	public static boolean _levelcomplete = false;
	public static float _droneoffset = 0f;
	public static float _dronecd = 0f;
	public static boolean _basesfixed = false;
	public static boolean _basesdead = false;
	/**
	 * Shake strength. Hits set it (600 for the ship, 250 for the saucer, 80 or 60 for the bases),
	 * and render decays it and uses a tenth of it as the random offset range.
	 */
	public static float _shakeamount = 0f;
	/**
	 * Virtual viewport width; together with _vph this is 1080 by 1920, set in _globals. All game
	 * coordinates use this space with y growing upward, and the touch handlers scale screen pixels
	 * into it.
	 */
	public static float _vpw = 0f;
	public static float _vph = 0f;
	public static int _leftx = 0;
	/**
	 * Scratch integer shared by several subs: a random angle while building particles, and the
	 * packed value read from or written to the settings files.
	 */
	public static int _temp = 0;
	public static float _aspacing = 0f;
	public static int _lifedelay = 0;
	public static int _firetype = 0;
	/**
	 * Scratch row holder reused when reading score tables. Each row of the in-memory table is a
	 * String array whose first item is the score.
	 */
	public static String[] _s = null;
	public static boolean _scoresaved = false;
	public static int _saucercd = 0;
	public static int _saucerbombcd = 0;
	public static int _saucerbombsleft = 0;
	public static boolean _classiccontrols = false;
	/**
	 * 1 means arrow and fire buttons; 2 means drag to move with automatic fire. _classiccontrols
	 * picks which of the two arrow layouts scheme 1 uses.
	 */
	public static int _controlscheme = 0;
	/**
	 * Pointer index of the finger holding the fire area, or of the finger in the move area in the
	 * next field. Touch-up compares against them and resets both to 0.
	 */
	public static int _firepointer = 0;
	public static int _movepointer = 0;
	public main._typmenuitem _btn_highscores = null;
	public main._typmenuitem _btn_extralife = null;
	public main._typmenuitem _btn_gpleaderboards = null;
	public main._typmenuitem _btn_gpachievements = null;
	public main._typmenuitem _btn_facebook = null;
	public main._typmenuitem _btn_sound = null;
	public main._typmenuitem _btn_music = null;
	public main._typmenuitem _btn_moregames = null;
	public main._typmenuitem _btn_rateus = null;
	public main._typmenuitem _btn_playagain = null;
	public main._typmenuitem _btn_mainmenu = null;
	public main._typmenuitem _btn_difficulty = null;
	public main._typmenuitem _btn_gamespeed = null;
	public static SQL _sql = null;
	public static List _table = null;
	public adshelper _ads = null;
	public AdViewWrapper.InterstitialAdWrapper _iad = null;
	/**
	 * Sliding window of the last 50 raw frame times, which _updatedelta averages.
	 */
	public List _deltatimes = null;
	public dbutils _dbutils = null;
	public starter _starter = null;

	// Polls until the layout has a size, then finishes the activity set-up.
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Once the first layout has been handled, any later poll does nothing.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			// A zero width means the view has not been measured yet, so the check is posted again
			// 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is copied into the layout params before the activity set-up
			// continues.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout
					.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout
					.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Reset to false in each onCreate; it stops WaitForLayout from running the set-up twice for
	 * one instance.
	 */
	static boolean afterFirstLayout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
	/**
	 * True until the first activity_create of this process has run; it is passed to that sub as
	 * FirstTime, which gates the one-time database set-up.
	 */
	static boolean isFirst = true;
	/**
	 * Instance that currently owns the screen. Every static game sub reaches views, textures and
	 * game objects through it without a null check.
	 */
	public static main mostCurrent;
	public static WeakReference<Activity> previousOne;
	private static boolean processGlobalsRun;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is created once per process. A later onCreate reuses it and finishes the
		// previous instance if that one is still alive and is not this one.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(),
					null, null, "uk.co.braletro.invadersdeluxe",
					"uk.co.braletro.invadersdeluxe.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources()
					.getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);

		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// The process counts as paused until afterFirstLayout has raised activity_create and
		// activity_resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView; the two constants make this a
		// full-screen window without a title bar.
		if (!includeTitle) {
			this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		}
		if (fullScreen) {
			getWindow().setFlags(
					android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
					android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();

		// The first layout poll is posted here only when the starter helper returns true; the
		// runnable is also handed to the helper.
		if (ServiceHelper.StarterHelper
				.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Builds the activity-level BA and raises the start-up events in order: process globals once
	 * per process, then the activity globals, activity_create and activity_resume.
	 */
	private void afterFirstLayout() {
		// A newer instance may have become current while this one waited for its layout; in that
		// case the stale one does nothing.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA,
				"uk.co.braletro.invadersdeluxe",
				"uk.co.braletro.invadersdeluxe.main");

		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(
				activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA,
				"activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true,
					"CREATE", true, "uk.co.braletro.invadersdeluxe.main",
					processBA, activityBA, _activity,
					Common.Density,
					mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals must run before activity_create, which uses objects such as _sql and
		// values such as _numberofscores that _process_globals sets.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (main) Create "
				+ (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs game code that can finish or replace this activity, so the resume
		// is skipped unless this instance is still current.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// From API level 11 the options menu is rebuilt through reflection, so menu items added
		// during activity_create show up.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu")
						.invoke(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	BALayout layout;
	ArrayList<B4AMenuItem> menuItems;
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first item, so onCreateOptionsMenu sees null when no item was
		// ever added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The action-bar home button is enabled only when a handler for its click exists.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar")
						.getMethod("setHomeButtonEnabled", boolean.class)
						.invoke(getClass().getMethod("getActionBar")
								.invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] { menu }))
			return true;
		// With no items registered, returning false shows no menu.
		if (menuItems == null) {
			return false;
		}
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					if (bmi.addToBar) {
						MenuItem.class
								.getMethod("setShowAsAction", int.class)
								.invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its event name, lower-cased, with "_click" appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(
					bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar's home button is raised as the home click event and reported as handled,
		// and every other item goes to the default handling.
		if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		} else
			return super.onOptionsItemSelected(item);
	}

	 @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    } 

    protected void onStart() {
        super.onStart();
        // Lifecycle hooks are forwarded unchanged to any registered hook handlers.
        processBA.runHook("onstart", this, null);
    }

    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
		// Raised only when the sub exists; the game's handler reapplies full-screen flags whenever
		// focus returns.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
		
	}

    /**
     * Class handed to the ads helper as the target of rewarded-ad events.
     */
    public static Class<?> getObject() {
        return main.class;
    }

/**
 * Runs activity_keypress for one key code. A null or true result means the key was consumed. A
 * false result for the back key finishes the activity, which is how a confirmed quit in
 * _activity_keypress closes the game.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        // A hook handler that returns true takes the key before the game sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The lookup for the key handler is done once and cached for later key presses.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API level 18 and up, the back key is deferred through the handler, so onKeyDown
			// returns true at once and the sub, which can wait on a dialog, runs on a later
			// message.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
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
		// Like the key-down check, the key-up handler lookup is cached; a null or true result
		// consumes the key.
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
	public boolean onGenericMotionEvent(MotionEvent event) {
		// Joystick and gamepad stick events go to Activity_OnGenericMotionEvent.
		if (processBA.subExists("activity_ongenericmotionevent")) {
			processBA.raiseEvent2(_activity, false, "activity_ongenericmotionevent", false, event);
			return true;
		}
		return super.onGenericMotionEvent(event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before set-up raises
        // nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open dialogs are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause clears mostCurrent, which the static subs depend on.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An activity that is only paused, not finishing, is remembered so the next onCreate can
        // finish it.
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
        // On the very first resume, activityBA is still null and afterFirstLayout raises
        // activity_resume itself; later resumes post it.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
		
	}
    /**
     * Posted on resume. It raises activity_resume only if the activity it was made for is still
     * mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			// The weak reference lets a finished activity be collected while the message waits in
			// the queue.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // The log line could run other code, so mostCurrent is checked again before the event.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
		protected void onActivityResult(int requestCode, int resultCode,
				Intent data) {
			// Results are routed to whichever wrapper started the request, then to the hook
			// handlers.
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		}
	private static void initializeGlobals() {
		// Runs _globals, which rebuilds the per-activity game objects and resets game state.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, in the order the system
        // reported them.
        for (int i = 0;i < permissions.length;i++) {
            // Each permission is reported with a granted flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static boolean isAnyActivityVisible() {
    boolean vis = false;
// Visible here means some instance of this activity is current.
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * Handles activity creation. On the first run it creates the score tables and seeds any table
 * holding fewer than ten rows, since the lowest-score query returns 0 until a table is full. It
 * then starts consent and ad loading, sizes the activity to the full display, adds the libGDX
 * surface, creates the input processor and empty lists, and loads the best score for the current
 * difficulty.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
LayoutValues _r = null;
JavaObject _jo = null;
if (_firsttime) { 
_createdatabase();
// A lowest score below 50 means the table is new or incomplete, so the default ten scores are
// written.
if (_lowestscore<50) { 
_resetscores();};
if (_lowestscorehard<50) { 
_resetscoreshard();};
 };
_logscores();
mostCurrent._ads._initialize(processBA);
// Starts the consent flow, which loads the ads once it finishes; it waits on events, so creation
// continues without blocking.
_checkconsentandaddads();
// Full-screen flags are applied once now, not only when focus changes later.
_activity_windowfocuschanged(Common.True);
mostCurrent._orientation.StartListening(processBA,"orientation");
 //stretch the activity to the real screen size
_r = _getrealsize();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.getObject());
_jo.RunMethod("setBottom",new Object[]{(Object)(_r.Height)});
_jo.RunMethod("setRight",new Object[]{(Object)(_r.Width)});
mostCurrent._activity.setHeight(_r.Height);
mostCurrent._activity.setWidth(_r.Width);
Common.LogImpl("3131096","Activity width = "+BA.NumberToString(mostCurrent._activity.getWidth()),0);
Common.LogImpl("3131097","Activity height = "+BA.NumberToString(mostCurrent._activity.getHeight()),0);
// The "LG" prefix routes libGDX callbacks to the _lg_* subs; the view fills the whole activity.
mostCurrent._surface = mostCurrent._lgdx.InitializeView(mostCurrent.activityBA,"LG");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._surface.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The "IP" prefix routes touch events to the _ip_* subs.
mostCurrent._gdxip.Initialize(processBA,"IP");
mostCurrent._bullets.Initialize();
mostCurrent._bombs.Initialize();
mostCurrent._daliens.Initialize();
mostCurrent._explosions.Initialize();
_table.Initialize();
mostCurrent._bonus_list.Initialize();
mostCurrent._deltatimes.Initialize();
// _difficulty is 0 after _globals, so this normally reads the normal-mode table.
if (_difficulty==0) { 
_highscore = _gethighestscore();
 }else {
_highscore = _gethighestscorehard();
 };
mostCurrent._controller._initialize(processBA,(int) (0),(float) (0.1));
return "";
}
/**
 * Key handler. Its result is passed to HandleKeyDelayed: true consumes the key, and false on the
 * back key closes the activity. During a game, back opens a return-to-menu dialog and button A
 * starts firing. On the menu, back may ask for a rating and then asks to quit.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _response = 0;
if (_gamerunning==Common.True) { 
 //back during a game offers to return to the main menu
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
// _lg_pause does nothing; the pause flag stops the gameplay update while the dialog waits for an
// answer.
_lg_pause();
_gamepaused = Common.True;
_response = Common.Msgbox2(BA.ObjectToCharSequence("Return to main menu?"),BA.ObjectToCharSequence(""),"Yes","","No",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_response==Common.DialogResponse.POSITIVE) {
// Yes drops back to the menu state: the ship is hidden, the drone timer is cut, lives, wave and
// score are reset, and an interstitial is requested on the UI thread.
_gamerunning = Common.False;
_shiphit = Common.True;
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
// No resumes play. Both answers consume the key, so back never closes the activity mid-game.
_gamepaused = Common.False;
if (true) return Common.True;
 };
if (_keycode==Common.KeyCodes.KEYCODE_BUTTON_A) { 
_firing = Common.True;
 };
 }else {
if (mostCurrent._controller._plugged_in==Common.True) { 
// The raw key code is handed to the gamepad module as its last button press.
mostCurrent._controller._btn_press = _keycode;
 };
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
 //now and then ask for a rating before quitting
if (Common.Rnd((int) (0),(int) (4))==3 && _ratingleft==Common.False) { 
_response = Common.Msgbox2(BA.ObjectToCharSequence("Leave a rating before you go?"),BA.ObjectToCharSequence(""),"Yes","","No",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_response==Common.DialogResponse.POSITIVE) {
_show_apppage();
// Writing 1 to ratingleft.dat makes _lg_create set _ratingleft on later starts, which stops the
// prompt.
mostCurrent._rating_file.Initialize(Common.File.getDirInternal(),"ratingleft.dat",Common.False);
mostCurrent._rating_file.WriteInt((int) (1),(long) (0));
mostCurrent._rating_file.Close();
 };
// Returning false closes the activity whether or not the player went to the rating page.
if (true) return Common.False;
 };
_response = Common.Msgbox2(BA.ObjectToCharSequence("Are you sure you want to quit?"),BA.ObjectToCharSequence(""),"Yes","","No",(Bitmap)(Common.Null),mostCurrent.activityBA);
 //the key is consumed (no quit) unless the user confirmed
if (true) return _response!=Common.DialogResponse.POSITIVE;
 };
 };
return false;
}
/**
 * Releases held buttons: A stops firing and the d-pad keys stop movement. Every key-up is reported
 * as consumed.
 */
public static boolean  _activity_keyup(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BUTTON_A) { 
_firing = Common.False;};
if (_keycode==mostCurrent._controller._keycode_dpad_left) { 
_moveleft = Common.False;};
if (_keycode==mostCurrent._controller._keycode_dpad_right) { 
_moveright = Common.False;};
if (true) return Common.True;
return false;
}
/**
 * Copies the six analog axes of the motion event into the gamepad module. Render uses the left
 * stick x with a 0.5 threshold. The device description is fetched once, while it is still an empty
 * string.
 */
public static String  _activity_ongenericmotionevent(Object _motionevent) throws Exception{
mostCurrent._controller._input = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _motionevent);
mostCurrent._controller._motion_detected = Common.True;
mostCurrent._controller._l_analog_x = mostCurrent._controller._getaxisvalue(mostCurrent._controller._axis_x);
mostCurrent._controller._l_analog_y = mostCurrent._controller._getaxisvalue(mostCurrent._controller._axis_y);
mostCurrent._controller._r_analog_x = mostCurrent._controller._getaxisvalue(mostCurrent._controller._axis_z);
mostCurrent._controller._r_analog_y = mostCurrent._controller._getaxisvalue(mostCurrent._controller._axis_rz);
mostCurrent._controller._l_trigger = mostCurrent._controller._getaxisvalue(mostCurrent._controller._axis_ltrigger);
mostCurrent._controller._r_trigger = mostCurrent._controller._getaxisvalue(mostCurrent._controller._axis_rtrigger);
if ((mostCurrent._controller._device_info).equals("")) { 
mostCurrent._controller._device_info = mostCurrent._controller._getdeviceinfo();};
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The pause and resume handlers forward to libGDX only after the view exists, since these events
// can arrive before activity_create builds it.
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
// The resumable sub waits 300 ms and then sets the full-screen flags; it does nothing when focus
// is lost.
ResumableSub_Activity_WindowFocusChanged rsub = new ResumableSub_Activity_WindowFocusChanged(null,_hasfocus);
rsub.resume(processBA, null);
}
/**
 * Adds a normal-mode score if it at least ties the current lowest, then trims the table. Example:
 * rows 100 to 1000 and a new 450 give eleven rows; the tenth highest is then 200, so the 100 row
 * is deleted. A tie with the lowest score deletes nothing, so such ties can leave more than ten
 * rows.
 */
public static String  _addscore(int _s) throws Exception{
if (_s>=(_lowestscore = _getlowestscore())) { 
_sql.ExecNonQuery2("INSERT INTO main (score) VALUES(?)",Common.ArrayToList(new Object[]{(Object)(_s)}));
 //drop every score below the new lowest one
_lowestscore = _getlowestscore();
_sql.ExecNonQuery2("DELETE FROM main WHERE score < ?",Common.ArrayToList(new Object[]{(Object)(_lowestscore)}));
 };
return "";
}
/**
 * Same as _addscore for the hard-mode table.
 */
public static String  _addscorehard(int _s) throws Exception{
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
/**
 * Opens or creates highscore.db in internal storage and makes the normal and hard tables, each
 * with one integer score column, caching each table's lowest score right after. SQLite matches
 * table names without regard to case, so mainHard here and mainHARD in the queries name the same
 * table.
 */
public static String  _createdatabase() throws Exception{
Map _tablecolumns = null;
_sql.Initialize(Common.File.getDirInternal(),"highscore.db",Common.True);
_tablecolumns = new Map();
_tablecolumns.Initialize();
_tablecolumns.Put((Object)("score"),(Object)(mostCurrent._dbutils._db_integer));
mostCurrent._dbutils._createtable(mostCurrent.activityBA,_sql,"main",_tablecolumns,"");
_lowestscore = _getlowestscore();
_tablecolumns = new Map();
_tablecolumns.Initialize();
_tablecolumns.Put((Object)("score"),(Object)(mostCurrent._dbutils._db_integer));
mostCurrent._dbutils._createtable(mostCurrent.activityBA,_sql,"mainHard",_tablecolumns,"");
_lowestscorehard = _getlowestscorehard();
return "";
}
/**
 * Example: a 40 by 40 texture centred at (100, 200) is drawn with its corner at (80, 180).
 */
public static String  _drawspritec(lgTexture _sprite,int _atx,int _aty) throws Exception{
 //draws the texture centred on (atx, aty)
mostCurrent._batch.DrawTex(_sprite,(float) (_atx-_sprite.getWidth()/(double)2),(float) (_aty-_sprite.getHeight()/(double)2));
return "";
}
/**
 * Returns 0 until the table holds ten rows. Otherwise it sorts ascending and reads index nine,
 * which with exactly ten rows such as 100 to 1000 is the top score, 1000.
 */
public static int  _gethighestscore() throws Exception{
if (Double.parseDouble(_sql.ExecQuerySingleResult("SELECT count(*) FROM main"))<_numberofscores) { 
return (int) (0);
 }else {
_table = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,_sql,"SELECT score FROM main ORDER BY score ASC",(String[])(Common.Null),(int) (0));
_s = (String[])(_table.Get((int) (_numberofscores-1)));
return (int)(Double.parseDouble(_s[(int) (0)]));
 }
}
public static int  _gethighestscorehard() throws Exception{
if (Double.parseDouble(_sql.ExecQuerySingleResult("SELECT count(*) FROM mainHARD"))<_numberofscores) { 
return (int) (0);
 }else {
_table = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,_sql,"SELECT score FROM mainHARD ORDER BY score ASC",(String[])(Common.Null),(int) (0));
_s = (String[])(_table.Get((int) (_numberofscores-1)));
return (int)(Double.parseDouble(_s[(int) (0)]));
 }
}
public static int _getlowestscore() throws Exception{
// Until the table holds a full set of scores, any score qualifies
if (Double.parseDouble(_sql.ExecQuerySingleResult("SELECT count(*) FROM main"))<_numberofscores) { 
return (int) (0);
 };
// Descending order puts the tenth best score at index nine; rows 100 to 1000 give 100.
_table = dbutils._executememorytable(mostCurrent.activityBA,_sql,"SELECT score FROM main ORDER BY score DESC",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
_s = (String[])(_table.Get((int) (_numberofscores-1)));
return (int) (Double.parseDouble(_s[(int) (0)]));
}
public static int _getlowestscorehard() throws Exception{
if (Double.parseDouble(_sql.ExecQuerySingleResult("SELECT count(*) FROM mainHARD"))<_numberofscores) { 
return (int) (0);
 };
_table = dbutils._executememorytable(mostCurrent.activityBA,_sql,"SELECT score FROM mainHARD ORDER BY score DESC",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
_s = (String[])(_table.Get((int) (_numberofscores-1)));
return (int) (Double.parseDouble(_s[(int) (0)]));
}
/**
 * Returns the usable screen size in pixels plus the density scale. activity_create uses it to
 * stretch the activity past the default layout size.
 */
public static anywheresoftware.b4a.keywords.LayoutValues _getrealsize() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _display = null;
anywheresoftware.b4j.object.JavaObject _size = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
// From API 17 the full display size, including system bars, is read through reflection
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=17) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(main.processBA);
_display = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethodJO("getSystemService",new Object[]{(Object)("window")}).RunMethod("getDefaultDisplay",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_size = new anywheresoftware.b4j.object.JavaObject();
_size.InitializeNewInstance("android.graphics.Point",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_display.RunMethod("getRealSize",new Object[]{(Object)(_size.getObject())});
// getRealSize reports the whole display, system bars included.
_lv.Width = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_size.GetField("x")));
_lv.Height = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_size.GetField("y")));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_jo = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jo = _jo.RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The decor view fills the rectangle with the area that windows can actually use.
_jo.RunMethodJO("getWindowVisibleDisplayFrame",new Object[]{(Object)(_r.getObject())});
// Subtract the part of the screen not available to the window
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width>anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height) { 
// In landscape the strip left of the visible frame is removed; in portrait the strip above it, so
// the result stays within the usable area.
_lv.Width = (int) (_lv.Width-_r.getLeft());
 }else {
_lv.Height = (int) (_lv.Height-_r.getTop());
 };
 }else {
_lv.Width = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_lv.Height = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
 };
// Scale equals the display density; for example, DipToCurrent(100) returning 275 gives 2.75.
_lv.Scale = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))/(double)100);
return _lv;
}
/**
 * Runs on every activity creation through the globals event. It sets the grid size and alien
 * sizes, creates new wrapper objects for libGDX, textures, sounds, lists and menu items, and
 * resets the game state. Textures and sounds are only created here; _lg_create loads them.
 * _controlscheme and the score values are process globals and are not reset here.
 */
public static String _globals() throws Exception{
mostCurrent._orientation = new anywheresoftware.b4a.phone.Phone.PhoneOrientation();
// Seven columns by four rows of 90 by 80 unit aliens, spaced at 1.3 times their size.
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
// The camera in _lg_resize uses this 1080 by 1920 space for every screen size.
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
_shakex = 0;
_shakey = 0;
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
// The frame arrays start empty; _lg_create replaces each one with the result of splitting its
// sprite sheet.
mostCurrent._img_explosionframes = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)][];
{
int d0 = mostCurrent._img_explosionframes.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._img_explosionframes[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)];
}
}
mostCurrent._img_alien = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._img_rarrow = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
mostCurrent._rarrowregion = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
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
// The saucer cannot appear on the menu screen until this counter has run down from 100 frames.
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
mostCurrent._aliens[i0][i1] = new _typalien();
}
}
}
_aliensmx = (float) (1);
mostCurrent._myexplosion = new _typexplosion();
mostCurrent._explosions = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._daliens = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._bullets = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._bombs = new anywheresoftware.b4a.objects.collections.List();
// Shot speed per unit of delta; each bullet multiplies it by delta once when fired.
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
// Negative because y grows upward, so bombs fall.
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
// Only the default; _lg_create overwrites it from Csettings.dat.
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
// Shot type 1 is the single shot; the bonus timers below default to 400 and 500 frames at a delta
// of one.
_firetype = (int) (1);
_firetype_cd = (int) (0);
_firetype_cdmax = (int) (400);
_rapidfire_cd = (int) (0);
_rapidfire_cdmax = (int) (500);
_moveright = anywheresoftware.b4a.keywords.Common.False;
_moveleft = anywheresoftware.b4a.keywords.Common.False;
// Downward acceleration of falling bonuses per unit of delta.
_grav = (float) (0.1);
_averagedeltatime = (float) (0);
_delta = (float) (0);
mostCurrent._deltatimes = new anywheresoftware.b4a.objects.collections.List();
_now = (long) (0);
return "";
}
/**
 * The interstitial handlers only log; the ad is shown later by _showadnow once it reports ready.
 */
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
 * Touch-down handler. The first touch ends the splash. In a game with a live ship, touches in the
 * bottom quarter steer or fire. On the menu, each tap is tested against the button boxes in a
 * fixed order and the first match returns, so earlier tests win where boxes overlap. On the
 * high-score screen, only the main-menu box is active.
 */
public static String _ip_touchdown(int screenX, int screenY, int pointer) throws Exception {
    // Convert screen coordinates to viewport coordinates (y axis pointing up)
    int touchX = (int) (_vpw * ((double) screenX / mostCurrent._lgdx.Graphics().getWidth()));
    int touchY = (int) (_vph - _vph * ((double) screenY / mostCurrent._lgdx.Graphics().getHeight()));
    if (!_splashscreendone) {
        _splashscreendone = true;
    } else if (_gamerunning && !_shiphit) {
        // Controls live in the bottom quarter of the screen
        if (touchY < _vph * 0.25) {
            if (_controlscheme == 1) {
                // The left-arrow box is tested before the right. Example with classic controls:
                // the left box spans x from -118.8 to 270, the right one from 324 to 712.8, and
                // fire from 756 to 1080.
                if (touchX > mostCurrent._larrow.x - _vpw * 0.16 && touchX < mostCurrent._larrow.x + _vpw * 0.2) {
                    _moveleft = true;
                    _moveright = false;
                    _movepointer = pointer;
                } else if (touchX > mostCurrent._rarrow.x && touchX < mostCurrent._rarrow.x + _vpw * 0.36) {
                    _moveright = true;
                    _moveleft = false;
                    _movepointer = pointer;
                }
                // The fire test is separate from the move tests, so one touch can only do both
                // where the boxes meet.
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
        // The sound toggle spans x from 324 to 756 and y from two text heights below the button to
        // one above.
        if (touchX > _vpw * 0.3 && touchY > mostCurrent._btn_sound.y - mostCurrent._btn_sound.height * 2f
                && touchX < _vpw * 0.7 && touchY < mostCurrent._btn_sound.y + mostCurrent._btn_sound.height) {
            if (_soundplaying) {
                _soundplaying = false;
            } else {
                _soundplaying = true;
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
                // Turning music on plays the intro track at once; render later keeps it playing
                // while on the menu.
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
            // The control choice cycles: classic arrows, then mirrored arrows (file value 1), then
            // drag control (2), then back to classic (0).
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
        // The thin strip along the bottom edge opens a store page: the right half shows the
        // developer's apps and the left half this app's page.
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
            // Hard mode raises the ship's top speed from 8 to 10 and reloads the best and lowest
            // scores from the hard table.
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
            // _speed feeds the delta multiplier in _updatedelta. At 60 frames a second, normal
            // gives a delta of 1 and fast gives 1.75.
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
                && touchX < _vpw * 0.8 && touchY < mostCurrent._btn_highscores.y + mostCurrent._btn_highscores.height) {
            _playsound(mostCurrent._snd_menu);
            // Loads the table in descending order for the high-score screen, which draws one line
            // per row.
            _table = new List();
            if (_difficulty == 0) {
                _table = dbutils._executememorytable(mostCurrent.activityBA, _sql,
                        "SELECT score FROM main ORDER BY score DESC", (String[]) Common.Null, 0);
            } else {
                _table = dbutils._executememorytable(mostCurrent.activityBA, _sql,
                        "SELECT score FROM mainHARD ORDER BY score DESC", (String[]) Common.Null, 0);
            }
            _s = new String[0];
            Arrays.fill(_s, "");
            _highscorescreen = true;
            _playsound(mostCurrent._snd_menu);
        }
    } else if (!_gamerunning && _highscorescreen) {
        // On the high-score screen, only the main-menu box reacts.
        if (touchX > _vpw * 0.3 && touchY > mostCurrent._btn_mainmenu.y - mostCurrent._btn_mainmenu.height * 2f
                && touchX < _vpw * 0.7 && touchY < mostCurrent._btn_mainmenu.y + mostCurrent._btn_mainmenu.height * 2f) {
            _highscorescreen = false;
            _playsound(mostCurrent._snd_menu);
        }
    }
    return "";
}
/**
 * Drag handler; only the finger recorded as the move pointer steers. In scheme 1, sliding within
 * the lowest 15% of the screen switches between the arrows. In scheme 2, the target follows the
 * finger with no dead zone, unlike touch-down, and firing stays on.
 */
public static String _ip_touchdragged(int _x,int _y,int _pointer) throws Exception{
 // screen coordinates to viewport coordinates, y pointing up
int _vx = (int) (_vpw*(_x/(double)mostCurrent._lgdx.Graphics().getWidth()));
int _vy = (int) (_vph-_vph*(_y/(double)mostCurrent._lgdx.Graphics().getHeight()));
if (_pointer==_movepointer) { 
if (_controlscheme==1) { 
 // in the move area?
if (_vy<_vph*0.25) { 
if (_shiphit==Common.False) { 
 // below the touch line, i.e. on the arrows
if (_vy<_vph*0.15) { 
// Here both arrow boxes are 0.2 viewport widths wide from their x, narrower than the touch-down
// boxes, and right is tested first.
if (_vx>mostCurrent._rarrow.x && _vx<mostCurrent._rarrow.x+_vpw*0.2) { 
_moveleft = Common.False;
_moveright = Common.True;
 }else if(_vx>mostCurrent._larrow.x && _vx<mostCurrent._larrow.x+_vpw*0.2) { 
_moveleft = Common.True;
_moveright = Common.False;
 }else {
// Dragging into the lower strip but outside both arrow boxes stops the ship.
_moveleft = Common.False;
_moveright = Common.False;
mostCurrent._ship.mx = (float) (0);
 };
 };
 };
 };
 }else if(_controlscheme==2) { 
 // in the move area? the ship follows the touch and fires
if (_vy<_vph*0.25) { 
if (_shiphit==Common.False) { 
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
// The rewarded-ad box is tested first, so it wins where it overlaps the main-menu box. It needs an
// ad loaded and not yet shown.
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
// The replay event goes to the analytics object on the starter service; an interstitial is
// requested, then the state is reset much like a new game.
mostCurrent._starter._analytics.SendEvent("Playagain",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA, "showadnow", (Object)(Common.Null));
_level = (int) (0);
_score = (int) (0);
_gamerunning = Common.True;
_scoresaved = Common.False;
 // reset the ship position
mostCurrent._ship.x = (float) (_vpw/(double)2);
mostCurrent._ship.mx = (float) (0);
_lives = (int) (3);
_shiphit = Common.False;
_lifedelay = (int) (0);
// With _level at 0, _setuplevel clears bullets, bombs, bonuses and effects left from the last
// game.
_setuplevel();
 // give the player a few seconds
_countdown = (int) (100);
 };
 };
 };
 };
// Zero is both the reset value and the index libGDX gives the first finger, so after a reset the
// first finger still counts as the move pointer.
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
/**
 * Loads every texture, sound and music track, splits the sprite sheets into frame grids, and
 * restores the control, rating and sound settings files. It lays out the menu buttons by measuring
 * the shared font at each button's scale, and places the ship at the bottom centre. It must finish
 * before the first render, which indexes the split frames.
 */
public static String  _lg_create() throws Exception{
mostCurrent._batch.Initialize();
mostCurrent._img_gpleaderboards.Initialize("games_leaderboards_green.png");
mostCurrent._img_gpachievements.Initialize("games_achievements_green.png");
mostCurrent._img_facebook.Initialize("fb-art.png");
mostCurrent._img_ship.Initialize("tank_01.png");
mostCurrent._img_gun1.Initialize("gun_1.png");
mostCurrent._img_gun2.Initialize("gun_2.png");
mostCurrent._img_bullet.Initialize("bullet_1.png");
mostCurrent._img_dbullet.Initialize("bullet_4.png");
mostCurrent._img_stars.Initialize("stars_1.png");
mostCurrent._img_stars2.Initialize("stars_2.png");
mostCurrent._img_extralife_bonus.Initialize("extralife_bonus.png");
mostCurrent._img_rapidfire_bonus.Initialize("rapidfire_bonus.png");
mostCurrent._img_triplefire_bonus.Initialize("tfire_bonus.png");
mostCurrent._img_doublefire_bonus.Initialize("doublefire_bonus.png");
mostCurrent._img_shield_bonus.Initialize("shield_bonus.png");
mostCurrent._img_nebula.Initialize("nebula_small.jpg");
mostCurrent._img_bomb.Initialize("bomb_1.png");
mostCurrent._img_bomb2.Initialize("bomb_2.png");
mostCurrent._img_alien.Initialize("invader.png");
mostCurrent._img_title.Initialize("title.png");
mostCurrent._img_startgame.Initialize("startgame.png");
mostCurrent._img_ciglogo.Initialize("logo.png");
mostCurrent._img_shield.Initialize("shield.png");
mostCurrent._img_blury.Initialize("bluryellow.png");
mostCurrent._img_bluryellow.Initialize("bluryellow.png");
mostCurrent._img_blurpurple.Initialize("blurpurple.png");
mostCurrent._img_blurred.Initialize("blurred.png");
mostCurrent._img_blurblue.Initialize("blurblue.png");
mostCurrent._img_blurorange.Initialize("blurorange.png");
mostCurrent._img_rarrow.Initialize("rightarrow.png");
mostCurrent._rarrowregion.InitializeWithTexture(mostCurrent._img_rarrow);
// Split returns regions indexed [row][column]; the arrow sheets are 50 by 30 cells, drawn from
// [0][0] and [0][1].
mostCurrent._img_rarrowframes = mostCurrent._rarrowregion.Split((int) (50),(int) (30));
mostCurrent._img_larrow.Initialize("leftarrow.png");
mostCurrent._larrowregion.InitializeWithTexture(mostCurrent._img_larrow);
mostCurrent._img_larrowframes = mostCurrent._larrowregion.Split((int) (50),(int) (30));
mostCurrent._img_drone.Initialize("drone.png");
mostCurrent._img_invmarsdefender.Initialize("invadersmarsdefender.png");
mostCurrent._img_tlaser.Initialize("triple_laser.png");
mostCurrent._reg_tlaser.InitializeWithTexture(mostCurrent._img_tlaser);
// The triple-laser sheet gives three 44 by 71 frames in row 0, one per lane of the spread.
mostCurrent._tlaser_frames = mostCurrent._reg_tlaser.Split((int) (44),(int) (71));
mostCurrent._img_drones_bonus.Initialize("drones_bonus.png");
mostCurrent._img_explosion.Initialize("explosion.png");
mostCurrent._explosionregion.InitializeWithTexture(mostCurrent._img_explosion);
// Explosions use frames [0][0] to [0][13] of this 120 by 120 grid.
mostCurrent._img_explosionframes = mostCurrent._explosionregion.Split((int) (120),(int) (120));
mostCurrent._img_fire.Initialize("firebutton.png");
mostCurrent._startgameregion.InitializeWithTexture(mostCurrent._img_startgame);
mostCurrent._alienregion.InitializeWithTexture(mostCurrent._img_alien);
// Alien frames are indexed [AType][animation frame], so the sheet needs a row for each alien type
// and two columns.
mostCurrent._alienframes = mostCurrent._alienregion.Split((int) (90),(int) (85));
mostCurrent._img_saucer.Initialize("saucer.png");
mostCurrent._saucerregion.InitializeWithTexture(mostCurrent._img_saucer);
mostCurrent._img_saucerframes = mostCurrent._saucerregion.Split((int) (64),(int) (21));
mostCurrent._img_blur.Initialize("alienblur.png");
// The bases are kept as a pixmap so hits can erase pixels; _setuplevel reloads it from the same
// file each wave.
mostCurrent._img_bases.InitializeWithFile(mostCurrent._lgdx.Files().internal("bases.png"));
mostCurrent._img_particle.Initialize("particle.png");
mostCurrent._img_yellowblur.Initialize("yellow_blur.png");
mostCurrent._snd_bonus.Initialize("bonuscollect.wav");
mostCurrent._snd_shoot.Initialize("shoot.wav");
mostCurrent._snd_basehit.Initialize("basehit.wav");
mostCurrent._snd_bomb.Initialize("bomb.wav");
mostCurrent._snd_explode.Initialize("explode.wav");
mostCurrent._snd_saucerhit.Initialize("saucerhit.wav");
mostCurrent._snd_menu.Initialize("menu.wav");
mostCurrent._snd_saucer.Initialize("saucer.ogg");
mostCurrent._snd_alienhit.Initialize("alienhit.wav");
mostCurrent._snd_levelcomplete.Initialize("levelcomplete.wav");
mostCurrent._snd_intromusic.Initialize(processBA,"crytalise_titles_converted.ogg","mymusic");
mostCurrent._snd_gameplaymusic.Initialize(processBA,"in_between_worlds_gameplay_converted.ogg","gamemusic");
mostCurrent._particles.Initialize();
// Csettings.dat: 0 = classic, 1 = non-classic, 2 = classic with control scheme 2
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Csettings.dat")) { 
mostCurrent._control_settings.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Csettings.dat",false);
_temp = (int)(BA.ObjectToNumber(mostCurrent._control_settings.ReadInt((long) (0))));
mostCurrent._control_settings.Close();
;
if (_temp==0) { 
_setclassiccontrols();
_classiccontrols = true;
_controlscheme = (int) (1);
}else if(_temp==1) { 
_setnonclassiccontrols();
_classiccontrols = false;
_controlscheme = (int) (1);
}else if(_temp==2) { 
_setclassiccontrols();
_classiccontrols = true;
_controlscheme = (int) (2);
 };
 }else {
// With no control file, classic arrows with scheme 1 are the default.
_setclassiccontrols();
_classiccontrols = true;
_controlscheme = (int) (1);
 };
// The font's scale is shared state: every button and every draw sets its own scale first, and each
// height below is read while the font carries that button's scale.
mostCurrent._bitmapfont.Initialize2(mostCurrent._lgdx.Files().internal("bmfont2.fnt"));
mostCurrent._bitmapfont.Scale((float) (0.6));
mostCurrent._bitmapfont.setColor(Color.GREEN);
mostCurrent._btn_sound.Initialize();
mostCurrent._btn_sound.scale = (float) (1);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_sound.scale);
mostCurrent._btn_sound.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_sound.text = "SOUND";
mostCurrent._btn_sound.x = (float) (_vpw*.5);
mostCurrent._btn_sound.y = (float) (_vph*.41);
mostCurrent._btn_music.Initialize();
mostCurrent._btn_music.scale = (float) (1);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_music.scale);
mostCurrent._btn_music.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_music.text = "MUSIC";
mostCurrent._btn_music.x = (float) (_vpw*.5);
mostCurrent._btn_music.y = (float) (_vph*.36);
mostCurrent._btn_highscores.Initialize();
mostCurrent._btn_highscores.scale = (float) (1.2);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_highscores.scale);
mostCurrent._btn_highscores.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_highscores.text = "HIGH SCORES";
mostCurrent._btn_highscores.x = (float) (_vpw*.5);
mostCurrent._btn_highscores.y = (float) (_vph*.3);
mostCurrent._btn_moregames.Initialize();
mostCurrent._btn_moregames.scale = (float) (0.8);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_moregames.scale);
mostCurrent._btn_moregames.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_moregames.text = "More Games";
mostCurrent._btn_moregames.x = (float) (_vpw*.75);
mostCurrent._btn_moregames.y = 100f;
mostCurrent._btn_rateus.Initialize();
mostCurrent._btn_rateus.scale = (float) (0.8);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_rateus.scale);
mostCurrent._btn_rateus.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_rateus.text = "Rate Us";
mostCurrent._btn_rateus.x = (float) (_vpw*.25);
mostCurrent._btn_rateus.y = 100f;
mostCurrent._btn_difficulty.Initialize();
mostCurrent._btn_difficulty.scale = (float) (1);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_difficulty.scale);
mostCurrent._btn_difficulty.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_difficulty.text = "Mode: NORMAL";
mostCurrent._btn_difficulty.x = (float) (_vpw*.5);
mostCurrent._btn_difficulty.y = (float) (_vph*.21);
mostCurrent._btn_gamespeed.Initialize();
mostCurrent._btn_gamespeed.scale = (float) (1);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_gamespeed.scale);
mostCurrent._btn_gamespeed.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_gamespeed.text = "SPEED: NORMAL";
mostCurrent._btn_gamespeed.x = (float) (_vpw*.5);
mostCurrent._btn_gamespeed.y = (float) (_vph*.47);
mostCurrent._btn_extralife.Initialize();
mostCurrent._btn_extralife.text = "Watch Ad to play more?";
mostCurrent._btn_extralife.scale = (float) (.6);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_extralife.scale);
mostCurrent._btn_extralife.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_extralife.x = (float) (_vpw/2.0);
mostCurrent._btn_extralife.y = (float) (_vph*.3);
mostCurrent._btn_playagain.Initialize();
mostCurrent._btn_playagain.scale = (float) (.7);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_playagain.scale);
mostCurrent._btn_playagain.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_playagain.text = "Play Again!";
mostCurrent._btn_playagain.x = (float) (_vpw/2.0);
mostCurrent._btn_playagain.y = (float) (_vph*.4);
mostCurrent._btn_gpleaderboards.Initialize();
mostCurrent._btn_gpleaderboards.height = mostCurrent._img_gpleaderboards.getHeight();
mostCurrent._btn_gpleaderboards.x = (float) (_vpw*.1);
mostCurrent._btn_gpleaderboards.y = (float) (_vph*.35);
mostCurrent._btn_gpachievements.Initialize();
mostCurrent._btn_gpachievements.height = mostCurrent._img_gpachievements.getHeight();
// Placed so its right edge sits at 90% of the viewport width.
mostCurrent._btn_gpachievements.x = (float) (_vpw*.9-mostCurrent._img_gpachievements.getWidth());
mostCurrent._btn_gpachievements.y = (float) (_vph*.35);
mostCurrent._btn_facebook.Initialize();
mostCurrent._btn_facebook.height = mostCurrent._img_facebook.getHeight();
mostCurrent._btn_facebook.x = (float) (_vpw*.9-mostCurrent._img_facebook.getWidth());
mostCurrent._btn_facebook.y = (float) (mostCurrent._btn_gpachievements.y+mostCurrent._btn_gpachievements.height+30);
mostCurrent._btn_mainmenu.Initialize();
mostCurrent._btn_mainmenu.scale = (float) (1);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_mainmenu.scale);
mostCurrent._btn_mainmenu.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_mainmenu.text = "Main Menu";
mostCurrent._btn_mainmenu.x = (float) (_vpw/2.0);
mostCurrent._btn_mainmenu.y = (float) (_vph*.25);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ratingleft.dat")) { 
mostCurrent._rating_file.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ratingleft.dat",true);
_temp = (int)(BA.ObjectToNumber(mostCurrent._rating_file.ReadInt((long) (0))));
mostCurrent._rating_file.Close();
;
if (_temp==1) { 
_ratingleft = true;
}else {
_ratingleft = false;
 };
 }else {
_ratingleft = false;
 };
// settings.dat: 10 = sound only, 11 = sound and music, 1 = music only, anything else = neither
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat")) { 
mostCurrent._file_settings.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat",true);
_temp = mostCurrent._file_settings.ReadInt((long) (0));
if (BA.NumberToString(_temp).equals("10")) { 
_soundplaying = true;
_musicplaying = false;
}else if(BA.NumberToString(_temp).equals("11")) { 
_soundplaying = true;
_musicplaying = true;
}else if(BA.NumberToString(_temp).equals("1")) { 
_soundplaying = false;
_musicplaying = true;
}else {
_soundplaying = false;
_musicplaying = false;
 };
mostCurrent._file_settings.Close();
;
 }else {
// With no settings file, both sound and music start on.
_soundplaying = true;
_musicplaying = true;
 };
mostCurrent._ship.Initialize();
mostCurrent._ship.alive = true;
mostCurrent._ship.x = (float) (_vpw/2.0);
// The ship rests at 12% of the viewport height, 230.4 units, and is 151 units wide.
mostCurrent._ship.y = (float) (_vph*.12);
_targetx = (int) (mostCurrent._ship.x);
mostCurrent._ship.mx = (float) (0);
_shipwidth = (float) (151);
_lives = (int) (3);
_shiphit = false;
_lifedelay = (int) (0);
return "";
}
public static String  _lg_dispose() throws Exception{
mostCurrent._batch.dispose();
return "";
}
public static String  _lg_pause() throws Exception{
return "";
}
/**
 * Per-frame callback. It clears the screen, applies camera shake, then either advances and draws
 * the splash, the menu with a roaming saucer, or the high-score list, or runs one gameplay step
 * and draws the scene and HUD. Gameplay updates are skipped while the back-key dialog is open.
 * _updatedelta runs at the end of every frame, so each frame uses the delta measured up to the
 * previous one.
 */
public static String  _lg_render() throws Exception{
mostCurrent._gl.glClearColor((float) (0),(float) (0),(float) (0),(float) (1));
mostCurrent._gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
mostCurrent._camera.Update();
mostCurrent._batch.setProjectionMatrix(mostCurrent._camera.getCombined());
// Example at delta 1: 250 decays to 240, then 230.4, and falls below 50 after about 40 frames,
// where it snaps to zero.
_shakeamount = (float) (_shakeamount*(1-_delta*0.04));
if (_shakeamount<50) { 
_shakeamount = (float) (0);
 };
// The shake amount is never negative, so last frame's offset is always undone before a new one is
// applied.
if (_shakeamount>=0) { 
mostCurrent._camera.Translate((float) (-_shakex),(float) (-_shakey));
 };
if (_shakeamount==0) { 
_shakex = (int) (0);
_shakey = (int) (0);
 };
if (_shakeamount>0) { 
// Example: a strength of 250 gives a random offset from -25 up to 24 on both axes.
_shakex = anywheresoftware.b4a.keywords.Common.Rnd((int) (-_shakeamount/(double)10),(int) (_shakeamount/(double)10));
_shakey = _shakex;
mostCurrent._camera.Translate((float) (_shakex),(float) (_shakey));
 };
if (_splashscreendone==anywheresoftware.b4a.keywords.Common.False) { 
_frames = (float) (_frames+(_speed*_delta));
mostCurrent._batch.Begin();
// Example: at delta 1 with speed 4, the clock gains 4 a frame and passes 500 after about 125
// frames. Ending the splash also requests an interstitial.
if (_frames>500) { 
_splashscreendone = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"showadnow",anywheresoftware.b4a.keywords.Common.Null);
 };
mostCurrent._batch.DrawTex(mostCurrent._img_ciglogo,(float) (_vpw/(double)2-mostCurrent._img_ciglogo.getWidth()/(double)2),(float) (_vph*0.2));
mostCurrent._batch.End();
 }else {
if (_gamerunning==anywheresoftware.b4a.keywords.Common.False && _highscorescreen==anywheresoftware.b4a.keywords.Common.False) { 
_frames = (float) (_frames+(_speed*_delta));
// Intro music restarts on the menu whenever it has stopped. The gameplay track's volume and
// looping are set here as well, before any game starts.
if (_musicplaying==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._snd_intromusic.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._snd_intromusic.setVolume((float) (0.7));
mostCurrent._snd_intromusic.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._snd_intromusic.Play();
mostCurrent._snd_gameplaymusic.setVolume((float) (0.5));
mostCurrent._snd_gameplaymusic.setLooping(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_saucercd = (int) (_saucercd-1);
if (_saucercd<0) { 
// Once the counter is below zero, each frame has a one in 149 chance of launching a saucer.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (150))==50) { 
if (mostCurrent._saucer.alive==anywheresoftware.b4a.keywords.Common.False) { 
_playsound(mostCurrent._snd_saucer);
mostCurrent._saucer.alive = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._saucer.x = (float) (_vpw+100);
mostCurrent._saucer.y = (float) (_vph*0.75);
mostCurrent._saucer.mx = (float) (-2);
// Example: at delta 1 the next launch window opens 300 to 499 frames later; at delta 2, half as
// many frames.
_saucercd = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (300),(int) (500))/(double)_delta);
 };
 };
 };
if (mostCurrent._saucer.alive==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._saucer.x = (float) (mostCurrent._saucer.x+(mostCurrent._saucer.mx*_delta));
// The saucer bobs 20 units above and below three quarters of the screen height as it crosses.
mostCurrent._saucer.y = (float) ((_vph*0.75)+anywheresoftware.b4a.keywords.Common.Sin(mostCurrent._saucer.x/(double)30)*20);
if (mostCurrent._saucer.x<-100) { 
mostCurrent._saucer.alive = anywheresoftware.b4a.keywords.Common.False;
_saucercd = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (300),(int) (500))/(double)_delta);
 };
 };
mostCurrent._batch.Begin();
_warpspeed = (float) (1);
// Each layer scrolls at its own fraction of the clock. Two copies stacked one screen apart hide
// the wrap: at a clock of 2000, the nebula copies sit at -500 and 1420.
mostCurrent._batch.DrawTex2(mostCurrent._img_nebula,(float) (0),(float) (0-(_frames/(double)4%_vph)),_vpw,_vph);
mostCurrent._batch.DrawTex2(mostCurrent._img_nebula,(float) (0),(float) (_vph-(_frames/(double)4%_vph)),_vpw,_vph);
mostCurrent._batch.DrawTex2(mostCurrent._img_stars,(float) (0),(float) (0-(_frames%_vph)*_warpspeed),_vpw,(float) (_vph*_warpspeed));
mostCurrent._batch.DrawTex2(mostCurrent._img_stars,(float) (0),(float) (_vph-(_frames%_vph)*_warpspeed),_vpw,(float) (_vph*_warpspeed));
mostCurrent._batch.DrawTex2(mostCurrent._img_stars2,(float) (0),(float) (0-(_frames/(double)2%_vph)),_vpw,(float) (_vph*_warpspeed));
mostCurrent._batch.DrawTex2(mostCurrent._img_stars2,(float) (0),(float) (_vph-(_frames/(double)2%_vph)),_vpw,(float) (_vph*_warpspeed));
if (mostCurrent._saucer.alive==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._batch.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (anywheresoftware.b4a.keywords.Common.Sin(_frames/(double)50)));
mostCurrent._batch.DrawTex2(mostCurrent._img_blurred,(float) (mostCurrent._saucer.x-120),(float) (mostCurrent._saucer.y-230),(float) (400),(float) (240));
mostCurrent._batch.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
// frames/60 % 2 switches between the two saucer frames every 60 clock units.
mostCurrent._batch.DrawRegion2(mostCurrent._img_saucerframes[(int) (0)][(int) (_frames/(double)60%2)],mostCurrent._saucer.x,(float) (mostCurrent._saucer.y-150),(float) (_vpw*0.15),(float) (_vph*0.04));
 };
// The menu previews the current controls: the arrow and fire buttons for scheme 1, or a ship
// gliding sinusoidally across a third of the screen for scheme 2.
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
// The start button's x and y scale pulse by up to 5% each, out of phase with each other.
mostCurrent._batch.DrawRegion3(mostCurrent._startgameregion,(float) (_vpw*0.2),(float) (_vph*0.5),(float) (_vpw*0.3),(float) (_vph*0.08),(float) (_vpw*0.6),(float) (_vph*0.16),(float) (1+anywheresoftware.b4a.keywords.Common.Sin(_frames/(double)50)*0.05),(float) (1+anywheresoftware.b4a.keywords.Common.Sin((_frames+240)/(double)50)*0.05),(float) (0));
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
// One line per stored row, 65 units apart, starting at 70% of the screen height.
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
// Gameplay update, skipped while paused. It advances the drop-in, wave change and respawn, then
// steering, the saucer, the swarm and alien fire, drones, bonuses, shots, bombs and effects, in
// that order.
if (_gamepaused==anywheresoftware.b4a.keywords.Common.False) { 
_frames = (float) (_frames+(_speed*_delta));
// Example for wave 1: the offset starts at 1000 and falls by (1+5)*delta a frame, then by 4*delta
// once below 60, so at delta 1 the wave settles after about 170 frames.
if (_dropin>0 && _dropin<60) { 
_dropin = (float) (_dropin-(_delta*4));
 }else if(_dropin>0) { 
_dropin = (float) (_dropin-((_level+5)*_delta));
 };
if (_dropin<0) { 
_dropin = (float) (0);};
// The countdown only goes negative after a wave is cleared, and _setuplevel resets it, so this
// starts the next wave once.
if (_warpcountdown<0) { 
_setuplevel();
 };
// The respawn timer counts frames while lives remain. At exactly zero, the ship returns to the
// centre with a fresh shield.
if (_shiphit==anywheresoftware.b4a.keywords.Common.True && _lives>0) { 
_lifedelay = (int) (_lifedelay-1);
if (_lifedelay==0) { 
mostCurrent._ship.x = (float) (_vpw/(double)2);
_shiphit = anywheresoftware.b4a.keywords.Common.False;
_inv = (float) (300/(double)_delta);
 };
 };
// The gamepad stick steers only when no finger holds the move area. Past 0.5 either way it gives
// full speed, and inside that it stops the ship.
if (_movepointer==0) { 
if (mostCurrent._controller._plugged_in==anywheresoftware.b4a.keywords.Common.True && mostCurrent._controller._l_analog_x>0.5) { 
mostCurrent._ship.mx = (float) (_maxspeed);
 };
if (mostCurrent._controller._plugged_in==anywheresoftware.b4a.keywords.Common.True && mostCurrent._controller._l_analog_x<-0.5) { 
mostCurrent._ship.mx = (float) (-_maxspeed);
 };
if (mostCurrent._controller._plugged_in==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._controller._l_analog_x)<0.5) { 
mostCurrent._ship.mx = (float) (0);
 };
 };
if (_controlscheme==2) { 
if (_targetx>mostCurrent._ship.x) { 
_moveright = anywheresoftware.b4a.keywords.Common.True;
_moveleft = anywheresoftware.b4a.keywords.Common.False;
 };
if (_targetx<mostCurrent._ship.x) { 
_moveright = anywheresoftware.b4a.keywords.Common.False;
_moveleft = anywheresoftware.b4a.keywords.Common.True;
 };
// Example at top speed 8: within 16 units of the target, the ship stops and the target snaps to
// the ship's position.
if (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._ship.x-_targetx)<_maxspeed*2) { 
_moveleft = anywheresoftware.b4a.keywords.Common.False;
_moveright = anywheresoftware.b4a.keywords.Common.False;
_targetx = (int) (mostCurrent._ship.x);
mostCurrent._ship.mx = (float) (0);
 };
 };
// Scheme 2 steers at twice the top speed. The flags are only cleared by touch-up, dragging, the
// scheme 2 arrival check or the gamepad release, so the ship keeps moving while a flag is set.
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
// After moving, the ship is clamped so its whole 151-unit width stays on screen.
mostCurrent._ship.x = (float) (mostCurrent._ship.x+(mostCurrent._ship.mx*_delta));
if (mostCurrent._ship.x<0) { 
mostCurrent._ship.x = (float) (0);
 };
if (mostCurrent._ship.x+_shipwidth>_vpw) { 
mostCurrent._ship.x = (float) (_vpw-_shipwidth);
 };
_inv = (float) (_inv-1);
_saucercd = (int) (_saucercd-1);
if (_saucercd<0) { 
// In gameplay, a saucer launch has a one in 499 chance per frame once the counter is below zero,
// and picks a side at random.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (500))==50) { 
if (mostCurrent._saucer.alive==anywheresoftware.b4a.keywords.Common.False) { 
_playsound(mostCurrent._snd_saucer);
mostCurrent._saucer.alive = anywheresoftware.b4a.keywords.Common.True;
// The first saucer bomb falls 40 to 99 frames after launch at delta 1, then one every 15/delta
// frames until the four (or eight in hard mode) are used.
_saucerbombcd = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (40),(int) (100))/(double)_delta);
if (_difficulty==1) { 
_saucerbombsleft = (int) (8);
 }else {
_saucerbombsleft = (int) (4);
 };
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
// mx was scaled by delta at launch, so it is added here without scaling.
mostCurrent._saucer.x = (float) (mostCurrent._saucer.x+mostCurrent._saucer.mx);
_saucerbombcd = (int) (_saucerbombcd-1);
// The bomb counter falls by whole steps, so it hits exactly zero once per bomb before going
// negative after the last.
if (_saucerbombcd==0) { 
if (_saucerbombsleft>0) { 
_saucerbombcd = (int) (15/(double)_delta);
_saucerbombsleft = (int) (_saucerbombsleft-1);
_typbomb tempbomb = new _typbomb();
tempbomb.Initialize();
tempbomb.x = (float) (mostCurrent._saucer.x+(mostCurrent._img_saucer.getWidth()/(double)4));
tempbomb.y = mostCurrent._saucer.y;
tempbomb.my = (float) (_bombspeed*_delta);
tempbomb.btype = (int) (2);
mostCurrent._bombs.Add((Object)(tempbomb));
_playsound(mostCurrent._snd_bomb);
 };
 };
// The saucer bobs 10 units around 85% of the screen height.
mostCurrent._saucer.y = (float) ((_vph*0.85)+(anywheresoftware.b4a.keywords.Common.Sin(mostCurrent._saucer.x/(double)50)*10));
if (mostCurrent._saucer.x<-100 || mostCurrent._saucer.x>_vpw+100) { 
mostCurrent._saucer.alive = anywheresoftware.b4a.keywords.Common.False;
_saucercd = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (200),(int) (600))/(double)_delta);
 };
 };
// The alive count is rebuilt from scratch in this pass, and the edge flag lets the swarm reverse
// only once per frame.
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
// The _directionchanged guard covers both edge tests, so the swarm turns once a frame.
if ((mostCurrent._aliens[j][i].x+_aliensmx>_vpw-_awidth || mostCurrent._aliens[j][i].x+_aliensmx<0) && _directionchanged==anywheresoftware.b4a.keywords.Common.False) { 
// Example: with a 1080-unit viewport and 90-unit aliens, any live alien that would pass x 990 or
// go below 0 flips the direction for the whole swarm.
_aliensmx = (float) (_aliensmx*-1);
_directionchanged = anywheresoftware.b4a.keywords.Common.True;
{
final int limit138 = (int) (_aliensy-1);
for (int a = 0;a <= limit138 ;a++ ) {
{
final int limit139 = (int) (_aliensx-1);
for (int b = 0;b <= limit139 ;b++ ) {
// the aliens have reached the bottom
if (mostCurrent._aliens[b][a].alive==anywheresoftware.b4a.keywords.Common.True && mostCurrent._aliens[b][a].y<_vph*0.2 && _lives>0) { 
if (_lives>0) { 
_lives = (int) (_lives-1);};
anywheresoftware.b4a.keywords.Common.LogImpl("3459093","lives = "+BA.NumberToString(_lives),0);
// Lowering the wave number first makes _setuplevel rebuild the same wave, since it adds one back.
if (_lives>0) { 
_level = (int) (_level-1);
_setuplevel();
_new_message("The aliens landed! - Life lost");
 };
_shiphit = anywheresoftware.b4a.keywords.Common.True;
if (_dronecd>1) { 
_dronecd = (float) (1);};
mostCurrent._myexplosion = new _typexplosion();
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
_temp = anywheresoftware.b4a.keywords.Common.Rnd((int) (50),(int) (359));
mostCurrent._particle.mx = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (7))*anywheresoftware.b4a.keywords.Common.Cos(_temp)*_delta);
mostCurrent._particle.my = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (7))*anywheresoftware.b4a.keywords.Common.Sin(_temp)*_delta);
mostCurrent._particle.life = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (20),(int) (80))/(double)_delta);
mostCurrent._particles.Add((Object)(mostCurrent._particle));
 };
if (_lives>0) { 
_dropin = (float) (_dropin+500);};
 };
// Each live alien moves down 40 while the drop-in offset is set to 40, so the drawn position stays
// put at first and the step is then animated as the offset decays; sideways motion and firing
// pause meanwhile.
if (_lives>0 && _directionchanged==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._aliens[b][a].y = (float) (mostCurrent._aliens[b][a].y-40);
_dropin = (float) (40);
 };
 }
};
 }
};
 };
// Random bomb chance per eligible alien per frame is 1 in (1000 - min(870, 30*wave)): 1 in 970 on
// wave 1, and 1 in 130 from wave 29 on. Half of these bombs fall 1.5 times faster.
if (mostCurrent._aliens[j][i].fireDelay<0 && anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (1000-anywheresoftware.b4a.keywords.Common.Min((double)(870),_level*30)))==1 && _dropin==0) { 
_typbomb tempbomb = new _typbomb();
tempbomb.Initialize();
tempbomb.x = (float) (mostCurrent._aliens[j][i].x+(_awidth/(double)2));
tempbomb.y = mostCurrent._aliens[j][i].y;
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==1) { 
tempbomb.my = (float) (_bombspeed*_delta);}
else {
tempbomb.my = (float) ((_bombspeed*1.5)*_delta);};
tempbomb.btype = (int) (1);
mostCurrent._bombs.Add((Object)(tempbomb));
_playsound(mostCurrent._snd_bomb);
mostCurrent._aliens[j][i].fireDelay = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (50),(int) (80))/(double)_delta);
 };
// In hard mode, an alien within 100 units of the ship's centre gets an extra one in 300 chance of
// an aimed bomb.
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
// The reload timer drains faster on later waves, capped at 21 a frame. Example: on wave 3 it loses
// 4 a frame, so a reload of 50 to 79 at delta 1 lasts 13 to 20 frames.
if (_level<20) { 
mostCurrent._aliens[j][i].fireDelay = (float) (mostCurrent._aliens[j][i].fireDelay-1-_level);
 }else {
mostCurrent._aliens[j][i].fireDelay = (float) (mostCurrent._aliens[j][i].fireDelay-1-20);
 };
 };
// Aliens below 35% of the screen height wear the bases down. Each has a one in 20 chance per
// frame, but only the first such alien in a frame punches holes.
if (mostCurrent._aliens[j][i].y<_vph*0.35) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (20))==2) { 
if (mostCurrent._aliens[j][i].alive==anywheresoftware.b4a.keywords.Common.True) { 
if (_basesdead==anywheresoftware.b4a.keywords.Common.False) { 
{
final int limit237 = (int) (_delta*20);
for (int q = 0;q <= limit237 ;q++ ) {
// Each hole is 2% of the viewport wide and high. _setuplevel set a transparent colour with
// blending off, so filling erases base pixels; the texture is then rebuilt from the pixmap.
mostCurrent._img_bases.FillRectangle(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_vpw*0.99)),anywheresoftware.b4a.keywords.Common.Rnd((int) (-20),(int) (_vph*0.09)),(int) (_vpw*0.02),(int) (_vph*0.02));
 }
};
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
final int limit257 = (int) (_aliensy-1);
for (int i = 0;i <= limit257 ;i++ ) {
{
final int limit258 = (int) (_aliensx-1);
for (int j = 0;j <= limit258 ;j++ ) {
if (mostCurrent._aliens[j][i].alive==anywheresoftware.b4a.keywords.Common.True) { 
// The swarm moves sideways only after the drop-in has fully settled.
if (_dropin==0) { 
mostCurrent._aliens[j][i].x = (float) (mostCurrent._aliens[j][i].x+_aliensmx*_delta);};
 };
 }
};
 }
};
// The drone timer runs only once the drones have slid into place, or while the ship is down. When
// it runs out, a spark column bursts on each side.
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
// The drone offset eases in by 10% of itself per unit of delta and snaps to zero below 20. From
// 600 at delta 1, it settles after about 33 frames.
if (_droneoffset>0) { 
_droneoffset = (float) (_droneoffset*(1-_delta*0.1));};
if (_droneoffset<20) { 
_droneoffset = (float) (0);};
int a = 0;
// The index only advances when the bonus is kept, since RemoveAt shifts the later items down.
while (a<mostCurrent._bonus_list.getSize()) {
_typbonus tempbonus = (_typbonus)(mostCurrent._bonus_list.Get(a));
tempbonus.my = (float) (tempbonus.my+(_grav*_delta));
tempbonus.y = (float) (tempbonus.y-tempbonus.my);
// Pickups count when the bonus is horizontally within the ship's width and between 50 below and
// 100 above the ship's y, and only while the ship is alive.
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
if (tempbonus.Type==2) { 
_new_message("Double Shot");
// Picking up the active shot type again adds another full period. Picking a different type
// replaces it with one full period, 400 frames at delta 1.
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
_inv = (float) (300/(double)_delta);
 }else if(tempbonus.Type==6) { 
_new_message("Drones");
_dronecd = (float) (600/(double)_delta);
_droneoffset = (float) (600);
 }else if(tempbonus.Type==1) { 
_new_message("Extra Life");
_lives = (int) (_lives+1);
 };
// Moving a collected bonus below the screen makes the removal check below drop it in this same
// pass.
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
// When the shot timer reaches zero, the shot returns to the single type.
if (_firetype_cd>0) { 
_firetype_cd = (int) (_firetype_cd-1);};
if (_firetype_cd==0) { 
_firetype = (int) (1);};
_basesdead = anywheresoftware.b4a.keywords.Common.False;
// The fire delay drains by 2 a frame, or by 5 during rapid fire. A shot sets it to 80/delta, so at
// delta 1 the next shot comes after 41 frames, or 17 with rapid fire.
final int previousfiredelay = _firedelay;
_firedelay = (int) (previousfiredelay-2);
if (_rapidfire_cd>0) { 
_rapidfire_cd = (int) (_rapidfire_cd-1);
_firedelay = (int) (previousfiredelay-5);
 };
if (_firing==anywheresoftware.b4a.keywords.Common.True && _firedelay<0) { 
if (_firetype==1) { 
_typbullet tempbullet = new _typbullet();
tempbullet.Initialize();
tempbullet.x = (float) (mostCurrent._ship.x+(_shipwidth/(double)2));
tempbullet.y = (float) (mostCurrent._ship.y+mostCurrent._img_ship.getHeight());
// Single shots leave the centre of the ship's top edge.
tempbullet.my = (float) (_bulletspeed*_delta);
tempbullet.mx = (float) (0);
tempbullet.Type = (int) (1);
mostCurrent._bullets.Add((Object)(tempbullet));
_playsound(mostCurrent._snd_shoot);
_firedelay = (int) (80/(double)_delta);
 }else if(_firetype==2) { 
_typbullet tempbullet = new _typbullet();
tempbullet.Initialize();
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
// The triple spread is slower than normal shots and its outer lasers drift 8*delta sideways per
// frame.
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
// Settled drones fire one extra shot each beside the ship, in step with the main gun.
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
int b = 0;
// The index only advances when the bullet survives, since each RemoveAt shifts the later bullets
// down.
while (b<mostCurrent._bullets.getSize()) {
_bulletalive = anywheresoftware.b4a.keywords.Common.True;
_typbullet tempbullet = (_typbullet)(mostCurrent._bullets.Get(b));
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
// Hit tests use the drawn alien position, which includes the drop-in offset.
_ay = (float) (mostCurrent._aliens[i][j].y+_dropin);
if (tempbullet.x>_ax && tempbullet.x<_ax+_awidth && tempbullet.y>_ay && tempbullet.y<_ay+_aheight) { 
// An armoured alien loses its armour and stays alive; the bullet still counts as a hit and scores.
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
// Each kill speeds the swarm up by 0.1 in its current direction. Example: wave 1 starts at 1.125,
// which becomes 1.225 after one kill.
if (_aliensmx>0) { 
_aliensmx = (float) (_aliensmx+0.1);}
else {
_aliensmx = (float) (_aliensmx-0.1);};
// The last aliens speed up sharply. Example: at 3.0 with three left, a kill gives 3.1 and then
// 4.65 with two left; the next kill gives 4.75 and then 9.5 for the last one.
switch (_numaliens) {
case 2: {
_aliensmx = (float) (_aliensmx*1.5);
 break; }
case 1: {
_aliensmx = (float) (_aliensmx*2);
 }
}
;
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
// A killed alien drops a bonus one time in 20. Rnd(1,7) picks types 1 to 6.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (20))==2) { 
_typbonus tempbonus = new _typbonus();
tempbonus.Initialize();
tempbonus.Type = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7));
// With more than three lives the extra life is rerolled out. If drones are also active, the range
// 2 to 5 rules out drones too.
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
// A single-shot kill without rapid fire resets the fire delay, so the next shot can leave on the
// following frame; drone kills do not.
if (_firetype==1 && _rapidfire_cd<1 && tempbullet.Type!=6) { 
_firedelay = (int) (0);};
_bulletalive = anywheresoftware.b4a.keywords.Common.False;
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
_typbomb tempbomb = (_typbomb)(mostCurrent._bombs.Get(k));
// A shot cancels a bomb when it is within 10 units of it sideways and within the 50 units above
// the bomb's y.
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
// Shots leave play at the top edge of the viewport.
if (tempbullet.y>_vph*1) { 
_bulletalive = anywheresoftware.b4a.keywords.Common.False;};
 }
};
// A saucer hit scores 100, shakes the screen and always drops a bonus, kept at least 50 units from
// the left edge.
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
mostCurrent._bullets.RemoveAt(b);
_bulletalive = anywheresoftware.b4a.keywords.Common.False;
break;
 };
// the bases are tested half a step back and half a step forward
tempbullet.y = (float) (tempbullet.y-tempbullet.my/(double)2);
// Only single and double shots are stopped by the bases; triple lasers and drone shots pass
// through.
if (tempbullet.y+(_vph*0.015)>_vph*0.25 && tempbullet.y<_vph*0.35 && _bulletalive==anywheresoftware.b4a.keywords.Common.True && tempbullet.Type<3) { 
// The base texture is drawn with its bottom at vph*0.25, and pixmap rows count down from the top,
// so the row is 480+height-y. Example: a 150-row pixmap and a shot at y 560 test row 70.
if (mostCurrent._img_bases.getPixel((int) (tempbullet.x),(int) ((_vph*0.25)+mostCurrent._img_bases.getHeight()-tempbullet.y))>0) { 
// The erased channel is 10 wide and 45 tall, reaching 20 rows below the hit point.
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
// While _basesfixed is false, the base texture is rebuilt from the pixmap each frame.
if (_basesfixed==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._img_basestex.dispose();
mostCurrent._img_basestex.InitializeWithPixmap(mostCurrent._img_bases);
 };
b = 0;
while (b<mostCurrent._bombs.getSize()) {
_typbomb tempbomb = (_typbomb)(mostCurrent._bombs.Get(b));
tempbomb.y = (float) (tempbomb.y+tempbomb.my);
// Without a shield, a bomb within the 57.6 units above the ship's base line and within its width
// destroys the ship.
if (_inv<0) { 
if (tempbomb.y<(mostCurrent._ship.y+_vph*0.03) && tempbomb.y>mostCurrent._ship.y && tempbomb.x>mostCurrent._ship.x && tempbomb.x<mostCurrent._ship.x+_shipwidth && _shiphit==anywheresoftware.b4a.keywords.Common.False) { 
_shiphit = anywheresoftware.b4a.keywords.Common.True;
if (_dronecd>1) { 
_dronecd = (float) (1);};
mostCurrent._myexplosion = new _typexplosion();
mostCurrent._myexplosion.Initialize();
mostCurrent._myexplosion.x = mostCurrent._ship.x;
mostCurrent._myexplosion.y = mostCurrent._ship.y;
mostCurrent._myexplosion.frame = (int) (0);
mostCurrent._explosions.Add((Object)(mostCurrent._myexplosion));
// Losing the ship ends rapid fire and the shot-type bonus, cuts the drone timer and starts a
// 100/delta frame respawn delay.
_rapidfire_cd = (int) (0);
_firetype_cd = (int) (0);
_lifedelay = (int) (100/(double)_delta);
mostCurrent._ship.mx = (float) (0);
// Moving the bomb below zero makes the removal check at the end of this pass drop it.
tempbomb.y = (float) (-100);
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
// With the shield up, the catch box is twice as tall and bombs are absorbed with a spark burst.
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
// Bombs are tested against the base pixmap only inside the band the base texture covers, and erase
// a 20 by 30 block.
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
// Bombs below the bottom edge, or pushed there after a hit, are removed.
if (tempbomb.y<0) { 
mostCurrent._bombs.RemoveAt(b);
 }else {
b = b+1;
 };
 }
;
{
final int limit687 = (int) (mostCurrent._daliens.getSize()-1);
for (int j = 0;j <= limit687 ;j++ ) {
_deadalien tempalien = (_deadalien)(mostCurrent._daliens.Get(j));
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
mostCurrent._myexplosion = (_typexplosion)(mostCurrent._explosions.Get(j));
mostCurrent._myexplosion.frame = (int) (mostCurrent._myexplosion.frame+1);
// The frame stops at 14, which the pass below treats as finished.
if (mostCurrent._myexplosion.frame>13) { 
mostCurrent._myexplosion.frame = (int) (14);};
 }
};
 };
int e = 0;
while (e<mostCurrent._explosions.getSize()) {
mostCurrent._myexplosion = (_typexplosion)(mostCurrent._explosions.Get(e));
if (mostCurrent._myexplosion.frame==14) { 
mostCurrent._explosions.RemoveAt(e);
 }else {
e = e+1;
 };
 }
;
int p = 0;
// Particles are advanced and drop their life by one each frame, even while the back-key dialog
// pauses the game.
while (p<mostCurrent._particles.getSize()) {
mostCurrent._particle = (_typparticle)(mostCurrent._particles.Get(p));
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
mostCurrent._batch.Begin();
mostCurrent._batch.DrawTex2(mostCurrent._img_nebula,(float) (0),(float) (0-(_frames/(double)4%_vph)),_vpw,_vph);
mostCurrent._batch.DrawTex2(mostCurrent._img_nebula,(float) (0),(float) (_vph-(_frames/(double)4%_vph)),_vpw,_vph);
// After a cleared wave, the warp value below is not 1, so the star layers are drawn four screens
// tall and scroll at double rate.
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
mostCurrent._batch.DrawTex2(mostCurrent._img_ship,mostCurrent._ship.x,mostCurrent._ship.y,_shipwidth,(float) (78));};
if (_shiphit==anywheresoftware.b4a.keywords.Common.False) { 
// The gun overlay shows the current shot type: one barrel, two barrels or the triple emitter.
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
// All aliens are gone. The completion sound plays once, the wave-change countdown runs and the
// stars warp until _setuplevel starts the next wave.
if (_numaliens==0) { 
if (_levelcomplete==anywheresoftware.b4a.keywords.Common.False) { 
_playsound(mostCurrent._snd_levelcomplete);};
_levelcomplete = anywheresoftware.b4a.keywords.Common.True;
_warpcountdown = (float) (_warpcountdown-(_delta*2));
_shadowtext("Wave "+BA.NumberToString(_level)+" Complete",(int) (_vpw/(double)2),(int) (_vph/(double)2+10*anywheresoftware.b4a.keywords.Common.Sin(_frames/(double)50)),anywheresoftware.b4a.keywords.Common.True);
// 0.01745 turns degrees into radians. Example: a countdown of 200 gives sin(-80°)+1, about 0.015,
// and it rises toward 1 as the countdown reaches zero.
_warpspeed = (float) ((anywheresoftware.b4a.keywords.Common.Sin((-180+(_warpcountdown/(double)2))*0.01745)+1));
 }else {
_warpspeed = (float) (1);
 };
for (int i = 0;i < mostCurrent._bullets.getSize() ;i++ ) {
_typbullet tempbullet = (_typbullet)(mostCurrent._bullets.Get(i));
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
_bflip = (int) (_bflip-1);
if (_bflip<-10) { 
_bflip = (int) (10);};
{
final int limit922 = (int) (mostCurrent._bombs.getSize()-1);
for (int i = 0;i <= limit922 ;i++ ) {
_typbomb tempbomb = (_typbomb)(mostCurrent._bombs.Get(i));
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
mostCurrent._myexplosion = (_typexplosion)(mostCurrent._explosions.Get(i));
// Frames reaching 14 were removed above, so the index stays within 0 to 13.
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
// Each alien is drawn from its type row, in one of two frames that alternate every 60 clock units.
mostCurrent._batch.DrawRegion2(mostCurrent._alienframes[mostCurrent._aliens[i][j].AType][(int) (_frames/(double)60%2)],mostCurrent._aliens[i][j].x,_dropin+mostCurrent._aliens[i][j].y,_awidth,_aheight);
 };
 }
};
 }
};
mostCurrent._batch.DrawTex(mostCurrent._img_basestex,(float) (0),(float) (_vph*0.25));
{
final int limit955 = (int) (mostCurrent._bonus_list.getSize()-1);
for (int i = 0;i <= limit955 ;i++ ) {
_typbonus tempbonus = (_typbonus)(mostCurrent._bonus_list.Get(i));
// switchObjectToInt maps bonus types 1 to 6 onto cases 0 to 5.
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
// The counter shows the remaining frames divided by 60/delta. Example: 400 frames at delta 1 shows
// 7.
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
// Each remaining life is drawn as a small ship, 125.8 units apart from x 100.
mostCurrent._batch.DrawTex2(mostCurrent._img_ship,(float) (100+((_shipwidth/1.2)*i)),(float) (_vph*0.02),(float) (_shipwidth/1.5),(float) (45));
 }
};
// Gameplay music is restarted whenever it has stopped during a game.
if (_musicplaying==anywheresoftware.b4a.keywords.Common.True && _gamerunning==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._snd_gameplaymusic.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._snd_gameplaymusic.Play();};};
if (_lives==0) { 
_shadowtext("GAME OVER",(int) (_vpw/(double)2),(int) (_vph/(double)2),anywheresoftware.b4a.keywords.Common.True);
// A new best score is stored at once. Raising _highscore to match keeps it from being stored again
// on later frames.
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
// A score equal to or above the best shows the first-place banner along with the score.
if (_score>=_highscore) { 
_highscore = _score;
_shadowtext("1ST PLACE HIGH SCORE!",(int) (_vpw/(double)2),(int) (_vph*0.45),anywheresoftware.b4a.keywords.Common.True);
_shadowtext(""+BA.NumberToString(_score),(int) (_vpw/(double)2),(int) (_vph*0.4),anywheresoftware.b4a.keywords.Common.True);
 };
_shadowtext(mostCurrent._btn_mainmenu.text,(int) (mostCurrent._btn_mainmenu.x),(int) (mostCurrent._btn_mainmenu.y),anywheresoftware.b4a.keywords.Common.True);
if (_radshown==anywheresoftware.b4a.keywords.Common.False && _radloaded==anywheresoftware.b4a.keywords.Common.True) { 
_shadowtextgreen(mostCurrent._btn_extralife.text,(int) (mostCurrent._btn_extralife.x),(int) (mostCurrent._btn_extralife.y),anywheresoftware.b4a.keywords.Common.True);
 };
// A score that beats the table's lowest but not its best is saved once, thanks to _scoresaved, and
// the table is reloaded to find the score's place.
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
if ((_s[(int) (0)]).equals(BA.NumberToString(_score))) { 
// The first row whose text equals the score sets the place. Example: 700 in 1000, 900, 800, 700
// sits at index 3 and shows 4th place.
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
// The game-over countdown only falls here. The menu buttons in _ip_touchup react once it is below
// zero, about 100 frames after the game ends.
_countdown = (int) (_countdown-1);
 };
mostCurrent._batch.End();
 };
 };
 };
// The delta measured here applies to the next frame.
_updatedelta();
return "";
}
    public static String _lg_resize(int _width,int _height) throws Exception{
mostCurrent._camera.Initialize();
// The projection is always the 1080 by 1920 viewport whatever the surface size, so the scene is
// stretched to the surface's shape.
mostCurrent._camera.SetToOrtho2(anywheresoftware.b4a.keywords.Common.False,_vpw,_vph);
return "";
}
public static String  _lg_resume() throws Exception{
return "";
}
public static String  _loadads() throws Exception{
// Loads the interstitial with event prefix "iad" and asks the ads helper for a rewarded video
// whose events use the "RewardAd" prefix.
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
mostCurrent._ads._fetchrewardedvideoad("YOUR_REWARDED_AD_UNIT_ID",main.getObject(),"RewardAd");
return "";
}
public static String  _logscores() throws Exception{
int _i = 0;
// Writes every normal-mode score to the log at start-up, highest first.
_table = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,_sql,"SELECT score FROM main ORDER BY score DESC",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int)(0));
_s = new String[(int)(0)];
java.util.Arrays.fill(_s,"");
{
final int step5 = 1;
final int limit5 = (int) (_table.getSize()-1);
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
// The message lasts 100/delta frames and starts at the screen centre.
mostCurrent._bonus_message.life = (int) (100/(double)_delta);
mostCurrent._bonus_message.x = (int) (_vpw/(double)2);
return "";
}
public static String  _playsound(anywheresoftware.b4a.libgdx.audio.lgSound _sound) throws Exception{
// Every sound effect goes through this gate, so the sound setting mutes all effects at once.
if (_soundplaying==anywheresoftware.b4a.keywords.Common.True) { 
_sound.Play();
 };
return "";
}

public static void initializeProcessGlobals() {
    // Runs once per process and in a fixed order: this module's process globals, then the database
    // helper's, then the starter's.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
dbutils._process_globals();
starter._process_globals();
		
        } catch (Exception e) {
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
// This default is overwritten by _lg_create, which sets the scheme from Csettings.dat or to 1.
_controlscheme = (int) (2);
return "";
}
public static String  _rad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("33276801","Opened",0);
return "";
}
public static String  _rad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("33145729","Rewarded ad failed: "+_errorcode,0);
// A failed rewarded ad clears the ready flag, which hides the game-over offer.
_radloaded = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Reward handler for the "rad" events: the game resumes with one life on the same wave.
 * _setuplevel adds one to the wave, and the subtraction afterwards takes it back.
 */
public static String  _rad_rewarded(Object _reward) throws Exception{
_gamerunning = anywheresoftware.b4a.keywords.Common.True;
_lives = (int) (1);
_setuplevel();
_level = (int) (_level-1);
_basesfixed = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("33211270","ad rewarded",0);
return "";
}
/**
 * Refills the normal table with 100, 200 and so on up to 1000. The table is empty at first, so the
 * lowest score reads 0 and every insert is kept.
 */
public static String  _resetscores() throws Exception{
int _i = 0;
_sql.ExecNonQuery("DELETE FROM main");
{
final int step3 = 1;
final int limit3 = 10;
for (_i = (int) (1); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
_addscore((int) (_i*100));
 }
};
_lowestscore = _getlowestscore();
return "";
}
public static String  _resetscoreshard() throws Exception{
// Refills the hard table with 150 to 1050 in steps of 100.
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
_lowestscorehard = _getlowestscorehard();
return "";
}
public static String  _rewardad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31507329","RewardAd_FailedToReceiveAd ErrorCode="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _rewardad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31441793","RewardAd_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Green);
// Marks a rewarded video as ready, which makes the game-over screen offer it.
_radloaded = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Reward handler for the "RewardAd" events. It logs the reward's amount and type, then resumes the
 * same wave with three lives.
 */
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
_level = (int) (_level-1);
anywheresoftware.b4a.keywords.Common.LogImpl("31572875","ad rewarded",0);
_basesfixed = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Classic layout: left arrow at 5% and right arrow at 30% of the width, fire button at 70%, all
 * near the bottom edge.
 */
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
/**
 * Mirrored layout: fire button at 5% on the left, arrows at 55% and 80% on the right.
 */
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
/**
 * Builds the next wave. It resets every alien in the grid from a random left offset, sets the
 * drop-in and wave-change countdowns, adds one to _level, sets the swarm speed, restores the bases
 * from file and grants a fresh shield. Called with _level at 0, it also clears everything left
 * from an earlier game.
 */
public static String  _setuplevel() throws Exception{
int _x = 0;
int _y = 0;
// Rnd returns 20 to 200, so each wave starts at a slightly different horizontal offset.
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
mostCurrent._aliens[_x][_y].fireDelay = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (50),(int) (200)));
// Columns sit 117 units apart. Rows start at 1440 for row 0 and step down by 104, so row 3 sits at
// 1128.
mostCurrent._aliens[_x][_y].x = (float) (_x*_awidth*_aspacing+_leftx);
mostCurrent._aliens[_x][_y].y = (float) (_vph-(_aheight*_aspacing*_y+_vph*0.25));
// Rows 2 and 3 use type 1. Rows 0 and 1 are armoured type 2 in hard mode or from the sixth wave
// on, and plain type 0 otherwise.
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
// The countdown uses the wave number before the increment: 190 for the first wave, falling by 10 a
// wave to a floor of 50.
_warpcountdown = (float) (anywheresoftware.b4a.keywords.Common.Max(50,200-(_level+1)*10));
_level = (int) (_level+1);
_inv = (float) (300/(double)_delta);
// Swarm speed uses the new wave number: 1.125 on wave 1 and 2 on wave 8.
_aliensmx = (float) (1+_level/(double)8);
mostCurrent._img_bases.dispose();
mostCurrent._img_bases.InitializeWithFile(mostCurrent._lgdx.Files().internal("bases.png"));
// Blending off plus a fully transparent colour makes every later FillRectangle on the base pixmap
// erase pixels instead of painting.
lgPixmap.setBlending(lgPixmap.BLENDING_None);
mostCurrent._img_bases.SetColorRGBA((float) (0),(float) (0),(float) (0),(float) (0));
// The old texture is released before a new one is built from the fresh pixmap.
if (mostCurrent._img_basestex.IsInitialized()) { 
mostCurrent._img_basestex.dispose();};
mostCurrent._img_basestex.InitializeWithPixmap(mostCurrent._img_bases);
mostCurrent._bonus_message.life = (int) (0);
return "";
}
/**
 * Draws the text twice: black at the given point, then white shifted 2 dip down and left, which
 * leaves a black edge. When centred, x is moved left by half the text's width at the font's
 * current scale.
 */
public static String  _shadowtext(String _text,int _x,int _y,boolean _centred) throws Exception{
if (_centred==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bitmapfont.Draw2(mostCurrent._batch,BA.ObjectToCharSequence(_text),(float) (_x-mostCurrent._bitmapfont.GetBounds(BA.ObjectToCharSequence(_text)).Width/(double)2),(float) (_y),Color.BLACK);
mostCurrent._bitmapfont.Draw2(mostCurrent._batch,BA.ObjectToCharSequence(_text),(float) (_x-mostCurrent._bitmapfont.GetBounds(BA.ObjectToCharSequence(_text)).Width/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(float) (_y-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),Color.WHITE);
 }else {
mostCurrent._bitmapfont.Draw2(mostCurrent._batch,BA.ObjectToCharSequence(_text),(float) (_x),(float) (_y),Color.BLACK);
mostCurrent._bitmapfont.Draw2(mostCurrent._batch,BA.ObjectToCharSequence(_text),(float) (_x-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(float) (_y-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),Color.WHITE);
 };
return "";
}
public static String  _shadowtextgreen(String _text,int _x,int _y,boolean _centred) throws Exception{
if (_centred==anywheresoftware.b4a.keywords.Common.True) { 
// The green draw sets the font's colour itself and draws once, with no shadow.
mostCurrent._bitmapfont.SetColorRGBA((float) (0),(float) (1),(float) (0),(float) (0.8));
mostCurrent._bitmapfont.Draw(mostCurrent._batch,BA.ObjectToCharSequence(_text),(float) (_x-mostCurrent._bitmapfont.GetBounds(BA.ObjectToCharSequence(_text)).Width/(double)2),(float) (_y));
 }else {
mostCurrent._bitmapfont.SetColorRGBA((float) (0),(float) (1),(float) (0),(float) (0.8));
mostCurrent._bitmapfont.Draw(mostCurrent._batch,BA.ObjectToCharSequence(_text),(float) (_x),(float) (_y));
 };
return "";
}
public static String _show_apppage() throws Exception{
// Opening a page can fail, for example when nothing can handle the link; the error is stored and
// logged, and the game carries on.
try {
IntentWrapper _intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"https://play.google.com/store/apps/details?id=com.example.gamestudio.spacegame");
Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e15) {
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
public static String  _showadnow(Object _a) throws Exception{
// The interstitial is shown only when loaded, and the next one is requested right after, so later
// calls find one ready.
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show(mostCurrent.activityBA);
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 };
return "";
}
public static String  _showradnow(Object _a) throws Exception{
// _radshown is set only when the video actually opens, which removes the offer for the rest of
// that game over.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
_radshown = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
// Averages the last 50 frame times and scales the result by the game speed.
public static String  _updatedelta() throws Exception{
 float _total = 0f;
 float _n = 0f;
// Each frame adds its raw duration and drops the oldest once the window holds more than 50.
mostCurrent._deltatimes.Add((Object)(mostCurrent._lgdx.Graphics().getDeltaTime()));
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
_averagedeltatime = (float) (_total/(double)mostCurrent._deltatimes.getSize());
// Example: 60 frames a second averages about 0.0167 s, which times 4*15 gives a delta of 1.0; at
// 30 frames a second it gives 2.0, and fast speed raises each by 7/4.
_delta = (float) (anywheresoftware.b4a.keywords.Common.Round2(_averagedeltatime*(_speed*15),(int) (2)));
anywheresoftware.b4a.keywords.Common.LogImpl("33604502","Delta = "+BA.NumberToString(_delta),(int) (0));
return "";
}
public static void  _complete(boolean _success) throws Exception{
}
public static void  _mobileads_ready() throws Exception{
}
/**
 * Achievement record: a name, a completion flag and a date kept as text, all reset by Initialize.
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
/**
 * Falling bomb. my is negative, since _bombspeed is -10 scaled by delta when the bomb is made, and
 * is added unscaled each frame. btype 1 marks an alien bomb drawn with the first bomb sprite, and
 * 2 a saucer bomb drawn with the second.
 */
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
/**
 * Player shot; my and mx are per-frame steps already scaled by delta. Type 1 is a single shot, 2
 * either half of a double shot, 3 to 5 the left, centre and right triple lasers, and 6 a drone
 * shot.
 */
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
/**
 * Falling pickup: type 1 extra life, 2 double shot, 3 triple shot, 4 rapid fire, 5 shield, 6
 * drones. my grows by _grav*delta each frame and is taken from y, so it starts slow and speeds up
 * as it falls.
 */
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
/**
 * Recently killed alien kept in _daliens. Render adds 3 to angle and takes 2 from life each
 * gameplay frame, and removes it once life is below zero.
 */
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
/**
 * Position and life record for an explosion effect, reset by Initialize.
 */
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
/**
 * Raises the item's event with "_click" appended and the item title as sender, and always reports
 * the click as handled.
 */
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
/**
 * State machine behind _activity_windowfocuschanged. Without focus it goes straight to the end
 * state. With focus it wraps the activity view and sleeps 300 ms, returning here in state 11, then
 * sets the system UI visibility flags. Any exception in that block moves to catch state 8 and ends
 * the sub quietly.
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

    // Each pass of the loop runs one state; a return gives control back until Sleep resumes the
    // sub.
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
if (_hasfocus) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), main.mostCurrent._activity.getObject());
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
            // With no catch state set, the exception goes to the caller; otherwise the sub
            // continues at the catch state.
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
 * State machine behind _checkconsentandaddads. It initialises the ads SDK and waits for
 * mobileads_ready. If consent is unknown, it requests the consent information and waits. If
 * consent is required and a form exists, it shows the form and waits. On every path it finally
 * logs the status and calls _loadads.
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
// WaitFor suspends the sub until the event arrives and resumes it in state 8.
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", main.processBA, this, _m.Initialize(main.processBA));
this.state = 8;
return;

case 1:
this.state = 4;
if ((main.mostCurrent._ads._getconsentstatus()).equals("UNKNOWN")) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", main.processBA, this, main.mostCurrent._ads._requestconsentinformation(false));
this.state = 9;
return;

case 4:
this.state = 7;
if ((main.mostCurrent._ads._getconsentstatus()).equals("REQUIRED") && main.mostCurrent._ads._getconsentformavailable()) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", main.processBA, this, main.mostCurrent._ads._showconsentform());
this.state = 10;
return;

case 7:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("33473424","Consent: "+main.mostCurrent._ads._getconsentstatus(),0);
main._loadads();
if (true) break;

case 8:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("33473412","After MobileAds_Ready",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
if (true) break;

case 9:
this.state = 4;
// The success flag is stored, and the flow goes on to the next consent check either way.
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
