/*
 * Loads the game's shared graphics into static fields and keeps GLSL shader sources as string
 * constants. load() must run before any field is read: it creates two textures and a bitmap font,
 * opens the texture atlas, then looks up each named region in that atlas. Regions point into the
 * atlas pages, so once dispose() releases the textures, font and atlas, the region fields are
 * stale until load() runs again. The circle fragment shaders share one scheme: pixel and center
 * positions are divided by the resolution and x is stretched by the aspect ratio, so distance is
 * in screen-height units and circles stay round.
 */
package com.selvivo.games.core.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * @description this class contains all shaders code and assets which use in the game
 */
public class Assets {
	
	
	public static Texture texture;
	public static BitmapFont font;
	/**
	 * Holds the pages behind the region fields below; each region is usable only while this atlas
	 * is not disposed.
	 */
	public static TextureAtlas atlas;
	
	public static TextureRegion instruction_reg;
	public static TextureRegion title_reg;
	public static TextureRegion gameOverMessage;
	public static TextureRegion play_button_reg;
	public static TextureRegion play_button_pressed;
	public static TextureRegion shield_text_reg;
	/**
	 * Six frames, looked up as "life0" to "life5" by the loop in load().
	 */
	public static TextureRegion[] lifeTextureRegions = new TextureRegion[6];
	public static TextureRegion achievement_button;
	public static TextureRegion achievement_button_pressed;
	public static TextureRegion instruction_button;
	public static TextureRegion instruction_button_pressed;
	public static TextureRegion gameOverSkull;
	public static TextureRegion icon_reg;
	public static TextureRegion score_reg;
	public static TextureRegion splash_reg;
	/**
	 * Three frames looked up as "start1" to "start3", so names count from 1 while indices count
	 * from 0.
	 */
	public static TextureRegion[] startRegions = new TextureRegion[3];
	public static TextureRegion share_button;
	public static TextureRegion share_button_pressed;
	
	public static TextureRegion cross_reg;
	public static TextureRegion cross_pressed_reg;
	
	
	/**
	 * Loaded from data/gradient.png outside the atlas, so dispose() releases it on its own.
	 */
	public static Texture gradientTexture;
	

    /**
     * Each call creates new textures, font and atlas and overwrites the fields, so pair every call
     * with one dispose() to release the previous objects.
     */
    public static void load () {
    	
        gradientTexture = new Texture(Gdx.files.internal("data/gradient.png"));
            
        // Allocates a 64x64 texture in 16-bit RGBA4444 format with no image file behind it.
        texture = new Texture(64,64, Pixmap.Format.RGBA4444);
        
        // Builds the font from its descriptor and its page image; false keeps the y axis pointing
        // up.
        font = new BitmapFont(Gdx.files.internal("data/ocr_64.fnt"),Gdx.files.internal("data/ocr_64.png"), false);
          
        // The atlas has to be open before the lookups below, which all read from it; findRegion
        // returns null for a name absent from the pack, and that null is stored unchecked.
        atlas = new TextureAtlas(Gdx.files.internal("images/textures.pack"));
        
        // Each name string must match a region name in images/textures.pack exactly.
        gameOverMessage = Assets.atlas.findRegion("game-over" );
        title_reg = Assets.atlas.findRegion("shield_or_yield" );
        score_reg = Assets.atlas.findRegion("score-orena" );
        shield_text_reg = Assets.atlas.findRegion("shield-orena" );
        icon_reg = Assets.atlas.findRegion("icon" );
        gameOverSkull = Assets.atlas.findRegion("gameover-skull" );
        play_button_reg = Assets.atlas.findRegion("play" );
        play_button_pressed = Assets.atlas.findRegion("play_pressed" );
        achievement_button = Assets.atlas.findRegion("achievement" );
        achievement_button_pressed = Assets.atlas.findRegion("achievement_pressed" );
        instruction_button = Assets.atlas.findRegion("instruction" );
        instruction_button_pressed = Assets.atlas.findRegion("instruction_pressed" );
        share_button = Assets.atlas.findRegion("share" );
        share_button_pressed = Assets.atlas.findRegion("share_pressed" );
        splash_reg = Assets.atlas.findRegion("splash" );   
        instruction_reg = Assets.atlas.findRegion("instructions" );   
        cross_reg = Assets.atlas.findRegion("cross" );   
        cross_pressed_reg = Assets.atlas.findRegion("cross-pressed" );   
        
        // One loop fills both arrays: i covers the six life frames and, while i is below 3, also
        // sets startRegions[i] from "start"+(i+1), so i = 0 reads "start1".
        for (int i = 0; i < lifeTextureRegions.length; i++) {
			lifeTextureRegions[i]=Assets.atlas.findRegion("life"+i);
			if(i<startRegions.length){
				startRegions[i] = Assets.atlas.findRegion("start"+(i+1));
			}
		}
       
    }
    
    
    /**
     * Must follow load(), since the fields are null before it. The region fields are not cleared
     * and become unusable once the atlas is released.
     */
    public static void dispose () {
        gradientTexture.dispose();
        texture.dispose();
        font.dispose();
        atlas.dispose();
    }

    /**
     * Pass-through vertex shader: hands the vertex color and first texture coordinate to the
     * fragment stage and projects the position with u_projTrans. These attribute and uniform names
     * are the ones libGDX's SpriteBatch and ShaderProgram use, so it pairs with each fragment
     * shader here.
     */
    public final static String VERT = "attribute vec4 a_position;\n"
					+ "attribute vec4 a_color;\n"
					+ "attribute vec2 a_texCoord0;\n"
					+ "uniform mat4 u_projTrans;\n" + " \n"
					+ "varying vec4 vColor;\n"
					+ "varying vec2 vTexCoord;\n" + "void main() {\n"
					+ "\tvColor = a_color;\n" + "\tvTexCoord = a_texCoord0;\n"
					+ "\tgl_Position =  u_projTrans * a_position;\n" + "}";
	
	/**
	 * Draws a hole: color is (0, color_r.x, color_r.y) and alpha is 1 minus the fade, so the disc
	 * around center is transparent and the rest opaque. The edge sits at r = rad.x / resolution.x,
	 * but distance is in screen-height units, so on an 800x480 screen rad.x = 200 gives r = 0.25
	 * and an edge 0.25 * 480 = 120 pixels from center. color_r.z sets the width of the soft band
	 * inside that edge.
	 */
	public final static String FRAG_background = "#ifdef GL_ES\n" +
			"#define LOWP lowp\n" +
			"precision mediump float;\n" +
			"#else\n" +
			"#define LOWP \n" +
			"#endif\n" +
			"//texture 0\n" +
			"uniform sampler2D u_texture;\n" +
			"\n" +
			"//our screen resolution, set from Java whenever the display is resized\n" +
			"uniform vec2 resolution;\n" +
			"uniform vec2 center;\n" +
			"uniform vec2 rad;\n" +
			"uniform vec2 circle_type;\n" +
			"uniform vec3 color_r;\n" +
			"\n" +
			"//\"in\" attributes from our vertex shader\n" +
			"varying LOWP vec4 vColor;\n" +
			"varying vec2 vTexCoord;\n" +
			"\n" +
			"//RADIUS of our vignette, where 0.5 results in a circle fitting the screen\n" +
			"const float RADIUS = 0.75;\n" +
			"\n" +
			"//softness of our vignette, between 0.0 and 1.0\n" +
			"const float SOFTNESS = 0.75;\n" +
			"\n" +
			"//sepia colour, adjust to taste\n" +
			"const vec3 SEPIA = vec3(1.2, 1.0, 0.8); \n" +
			"\n" +
			"float distanceTo(vec2 p1, vec2 p2){\n" +
			"float dx = p1.x-p2.x;\n" +
			"float dy = p1.y-p2.y;\n" +
			"return sqrt(dx*dx + dy*dy);\n" +
			"}\n" +
			"void main() {\n" +
			"\t//sample our texture\n" +
			"vec2 position = (gl_FragCoord.xy / resolution.xy);\n" +
			"float r = rad.x/resolution.x;\n" +
			"float softness = color_r.z;\n" +
			"position.x *= resolution.x / resolution.y;\n" +
			"\t//determine the vector length of the center position\n" +
			"\tfloat len = length(position);\n" +
			"vec2 centerNew = (center.xy/resolution.xy);\n" +
			"centerNew.x *= resolution.x / resolution.y;\n" +
			"float distance = distanceTo(position, centerNew);\n" +
			"\t\n" +
			"gl_FragColor = vec4( 0.0,1.0*color_r.x ,1.0 * color_r.y ,1.0-1.0*smoothstep(r, r-softness, distance) );\n" +
			"}";
	
	/**
	 * Same uniforms as FRAG_background. When circle_type.x >= 1, red is color_r.x and green follows
	 * the fade. Otherwise red follows the fade and green is color_r.x. Alpha is the fade in both
	 * cases, so the disc is opaque and the outside transparent.
	 */
	public final static String FRAG_circle = "#ifdef GL_ES\n" +
			"#define LOWP lowp\n" +
			"precision mediump float;\n" +
			"#else\n" +
			"#define LOWP \n" +
			"#endif\n" +
			"//texture 0\n" +
			"uniform sampler2D u_texture;\n" +
			"\n" +
			"//our screen resolution, set from Java whenever the display is resized\n" +
			"uniform vec2 resolution;\n" +
			"uniform vec2 center;\n" +
			"uniform vec2 rad;\n" +
			"uniform vec2 circle_type;\n" +
			"uniform vec3 color_r;\n" +
			"\n" +
			"//\"in\" attributes from our vertex shader\n" +
			"varying LOWP vec4 vColor;\n" +
			"varying vec2 vTexCoord;\n" +
			"\n" +
			"//RADIUS of our vignette, where 0.5 results in a circle fitting the screen\n" +
			"const float RADIUS = 0.75;\n" +
			"\n" +
			"//softness of our vignette, between 0.0 and 1.0\n" +
			"const float SOFTNESS = 0.75;\n" +
			"\n" +
			"//sepia colour, adjust to taste\n" +
			"const vec3 SEPIA = vec3(1.2, 1.0, 0.8); \n" +
			"\n" +
			"float distanceTo(vec2 p1, vec2 p2){\n" +
			"float dx = p1.x-p2.x;\n" +
			"float dy = p1.y-p2.y;\n" +
			"return sqrt(dx*dx + dy*dy);\n" +
			"}\n" +
			"void main() {\n" +
			"\t//sample our texture\n" +
			"vec2 position = (gl_FragCoord.xy / resolution.xy);\n" +
			"float r = rad.x/resolution.x;\n" +
			"float softness = color_r.z;\n" +
			"position.x *= resolution.x / resolution.y;\n" +
			"\t//determine the vector length of the center position\n" +
			"\tfloat len = length(position);\n" +
			"vec2 centerNew = (center.xy/resolution.xy);\n" +
			"centerNew.x *= resolution.x / resolution.y;\n" +
			"float distance = distanceTo(position, centerNew);\n" +
			"\t\n" +
			"if(circle_type.x >= 1.0)\n" +
			"gl_FragColor = vec4( 1.0*color_r.x, 1.0*smoothstep(r, r-softness, distance), 1.0*color_r.y , 1.0*smoothstep(r, r-softness, distance) );\n" +
			"else if(circle_type.x <= -1.0)\n" +
			"gl_FragColor = vec4( 1.0*smoothstep(r, r-softness, distance),1.0*color_r.x ,1.0*color_r.y , 1.0*smoothstep(r, r-softness, distance) );\n" +
			"else \n" +
			"gl_FragColor = vec4( 1.0*smoothstep(r, r-softness, distance),1.0*color_r.x ,1.0*color_r.y , 1.0*smoothstep(r, r-softness, distance) );\n" +
			"}";
	
	
	/**
	 * Two zones around center, with d = r / 1.3: inside d the color is a grey level equal to the
	 * fade and alpha is 1 minus the fade. From d outward red is color_r.x, green the fade, blue
	 * color_r.y and alpha the fade, which reaches 0 at r. With r = 0.26 the inner zone ends at d =
	 * 0.2.
	 */
	public final static String FRAG_t = "#ifdef GL_ES\n" +
			"#define LOWP lowp\n" +
			"precision mediump float;\n" +
			"#else\n" +
			"#define LOWP \n" +
			"#endif\n" +
			"//texture 0\n" +
			"uniform sampler2D u_texture;\n" +
			"\n" +
			"//our screen resolution, set from Java whenever the display is resized\n" +
			"uniform vec2 resolution;\n" +
			"uniform vec2 center;\n" +
			"uniform vec2 rad;\n" +
			"uniform vec2 circle_type;\n" +
			"uniform vec3 color_r;\n" +
			"\n" +
			"//\"in\" attributes from our vertex shader\n" +
			"varying LOWP vec4 vColor;\n" +
			"varying vec2 vTexCoord;\n" +
			"\n" +
			"//RADIUS of our vignette, where 0.5 results in a circle fitting the screen\n" +
			"const float RADIUS = 0.75;\n" +
			"\n" +
			"//softness of our vignette, between 0.0 and 1.0\n" +
			"const float SOFTNESS = 0.75;\n" +
			"\n" +
			"//sepia colour, adjust to taste\n" +
			"const vec3 SEPIA = vec3(1.2, 1.0, 0.8); \n" +
			"\n" +
			"float distanceTo(vec2 p1, vec2 p2){\n" +
			"float dx = p1.x-p2.x;\n" +
			"float dy = p1.y-p2.y;\n" +
			"return sqrt(dx*dx + dy*dy);\n" +
			"}\n" +
			"void main() {\n" +
			"\t//sample our texture\n" +
			"vec2 position = (gl_FragCoord.xy / resolution.xy);\n" +
			"float r = rad.x/resolution.x;\n" +
			"float softness = color_r.z;\n" +
			"position.x *= resolution.x / resolution.y;\n" +
			"\t//determine the vector length of the center position\n" +
			"\tfloat len = length(position);\n" +
			"vec2 centerNew = (center.xy/resolution.xy);\n" +
			"centerNew.x *= resolution.x / resolution.y;\n" +
			"float distance = distanceTo(position, centerNew);\n" +
			"\t\n" +
			"float d=1.0*(r/1.3);\n" +
			"if(distance>r)\n" +
			"gl_FragColor = vec4( 0.0,1.0 ,1.0, 0.0 );\n" +
			"if(distance<d)\n" +
			"gl_FragColor = vec4( 1.0*smoothstep(r, r-softness, distance), 1.0*smoothstep(r, r-softness, distance), smoothstep(r, r-softness, distance) , 1.0-1.0*smoothstep(r, r-softness, distance) );\n" +
			"else\n" +
			"gl_FragColor = vec4( 1.0*color_r.x, 1.0*smoothstep(r, r-softness, distance), 1.0*color_r.y , 1.0*smoothstep(r, r-softness, distance) );\n" +
			"}";
	
	/**
	 * Draws only a thin ring: pixels whose distance lies between r / 1.2 and r get white at alpha
	 * 0.2, and all others are fully transparent. With r = 0.24 the ring spans distances 0.2 to
	 * 0.24 in screen-height units. Unlike the other circle shaders it declares no circle_type
	 * uniform.
	 */
	public final static String FRAG_touch = "#ifdef GL_ES\n" +
			"#define LOWP lowp\n" +
			"precision mediump float;\n" +
			"#else\n" +
			"#define LOWP \n" +
			"#endif\n" +
			"//texture 0\n" +
			"uniform sampler2D u_texture;\n" +
			"\n" +
			"//our screen resolution, set from Java whenever the display is resized\n" +
			"uniform vec2 resolution;\n" +
			"uniform vec2 center;\n" +
			"uniform vec2 rad;\n" +
			"uniform vec3 color_r;\n" +
			"\n" +
			"//\"in\" attributes from our vertex shader\n" +
			"varying LOWP vec4 vColor;\n" +
			"varying vec2 vTexCoord;\n" +
			"\n" +
			"//RADIUS of our vignette, where 0.5 results in a circle fitting the screen\n" +
			"const float RADIUS = 0.75;\n" +
			"\n" +
			"//softness of our vignette, between 0.0 and 1.0\n" +
			"const float SOFTNESS = 0.75;\n" +
			"\n" +
			"//sepia colour, adjust to taste\n" +
			"const vec3 SEPIA = vec3(1.2, 1.0, 0.8); \n" +
			"\n" +
			"float distanceTo(vec2 p1, vec2 p2){\n" +
			"float dx = p1.x-p2.x;\n" +
			"float dy = p1.y-p2.y;\n" +
			"return sqrt(dx*dx + dy*dy);\n" +
			"}\n" +
			"void main() {\n" +
			"\t//sample our texture\n" +
			"vec2 position = (gl_FragCoord.xy / resolution.xy);\n" +
			"float r = rad.x/resolution.x;\n" +
			"float softness = color_r.z;\n" +
			"position.x *= resolution.x / resolution.y;\n" +
			"\t//determine the vector length of the center position\n" +
			"\tfloat len = length(position);\n" +
			"vec2 centerNew = (center.xy/resolution.xy);\n" +
			"centerNew.x *= resolution.x / resolution.y;\n" +
			"float distance = distanceTo(position, centerNew);\n" +
			"\t\n" +
			"float d=1.0*(r/1.2);\n" +
			"if(distance<d || distance>r)\n" +
			"gl_FragColor = vec4( 0.0,1.0 ,1.0, 0.0 );\n" +
			"else\n" +
			"gl_FragColor = vec4( 1.0 ,1.0 ,1.0, 0.2 );\n" +
			"}";
	
	
	/**
	 * Solid disc in one color: RGB comes straight from color_r and alpha is the fade, so the disc
	 * is opaque and fades out toward r. Softness comes from its own float uniform soft instead of
	 * color_r.z, which leaves all three color_r components for color.
	 */
	public final static String FRAG_circle_new = "#ifdef GL_ES\n" +
            "#define LOWP lowp\n" +
            "precision mediump float;\n" +
            "#else\n" +
            "#define LOWP \n" +
            "#endif\n" +
            "//texture 0\n" +
            "uniform sampler2D u_texture;\n" +
            "\n" +
            "//our screen resolution, set from Java whenever the display is resized\n" +
            "uniform vec2 resolution;\n" +
            "uniform vec2 center;\n" +
            "uniform vec2 rad;\n" +
            "uniform float soft;\n" +
            "uniform vec3 color_r;\n" +
            "\n" +
            "//\"in\" attributes from our vertex shader\n" +
            "varying LOWP vec4 vColor;\n" +
            "varying vec2 vTexCoord;\n" +
            "\n" +
            "//RADIUS of our vignette, where 0.5 results in a circle fitting the screen\n" +
            "const float RADIUS = 0.75;\n" +
            "\n" +
            "//softness of our vignette, between 0.0 and 1.0\n" +
            "const float SOFTNESS = 0.75;\n" +
            "\n" +
            "//sepia colour, adjust to taste\n" +
            "const vec3 SEPIA = vec3(1.2, 1.0, 0.8); \n" +
            "\n" +
            "float distanceTo(vec2 p1, vec2 p2){\n" +
            "float dx = p1.x-p2.x;\n" +
            "float dy = p1.y-p2.y;\n" +
            "return sqrt(dx*dx + dy*dy);\n" +
            "}\n" +
            "void main() {\n" +
            "\t//sample our texture\n" +
            "vec2 position = (gl_FragCoord.xy / resolution.xy);\n" +
            "float r = rad.x/resolution.x;\n" +
            "float softness = soft;\n" +
            "position.x *= resolution.x / resolution.y;\n" +
            "\t//determine the vector length of the center position\n" +
            "\tfloat len = length(position);\n" +
            "vec2 centerNew = (center.xy/resolution.xy);\n" +
            "centerNew.x *= resolution.x / resolution.y;\n" +
            "float distance = distanceTo(position, centerNew);\n" +
            "\t\n" +
            "gl_FragColor = vec4( 1.0*color_r.x,1.0*color_r.y,1.0*color_r.z , 1.0*smoothstep(r, r-softness, distance) );\n" +
            "}";
	
	/**
	 * Full-screen animated gradient: red grows from left to right and green from bottom to top as
	 * fractions of resolution, blue swings between 0 and 1 with sin(time), and alpha is always 1.
	 */
	public static String BackShader = "#ifdef GL_ES\n" +
			"precision highp float;\n" +
			"#endif\n" +
			"#define PROCESSING_COLOR_SHADER\n" +
			"uniform float time;\n" +
			"uniform vec2 resolution;\n" +
			"uniform vec2 mouse;\n" +
			"#define iResolution vec3(resolution,0.0)\n" +
			"#define iGlobalTime time\n" +
			"#define iMouse vec4(mouse,0.0,0.0)\n" +
			"void main(void)\n" +
			"{\n" +
			" vec2 uv = gl_FragCoord.xy / iResolution.xy;\n" +
			"gl_FragColor = vec4(uv,0.5+0.5*sin(iGlobalTime),1.0);\n" +
			"}";
	

}
