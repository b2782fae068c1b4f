/*
 * Builds the main menu: it places a title, a large play button flanked by instruction and
 * achievement buttons, and an icon on a supplied Stage, then draws a solid background under them
 * each frame. The constructor stores the screen metrics, derives a percent-of-height unit and adds
 * the actors once. The instruction button receives this renderer and the stage. Only the shape
 * renderer is released by dispose.
 */
package com.selvivo.games.core.renderers;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.selvivo.games.core.CoreGame;
import com.selvivo.games.core.assets.GameUtils;
import com.selvivo.games.core.interfaces.IActivityCallBackListener;
import com.selvivo.games.core.model.AchivementButtonActor;
import com.selvivo.games.core.model.IconActor;
import com.selvivo.games.core.model.InstructionButtonActor;
import com.selvivo.games.core.model.PlayButtonActor;
import com.selvivo.games.core.model.TitleActor;

public class MainMenuScreenRenderer {
    private float screenWidth=0.0f;
    private float screenHeight=0.0f;
    private float pixelPerPoint=0.0f;
    private float screenSwipeNum=0.0f;
    private float totalPointInVertical=0.0f;
    /**
     * One hundredth of the vertical point count; N*verticalDivision*pixelPerPoint means N percent
     * of the screen height.
     */
    float verticalDivision=0.0f;
    CoreGame game;
    ShapeRenderer renderer;
    private Stage stage;
    AchivementButtonActor achivementButtonActor;
    /**
     * Public, so any holder of this renderer can read or change it; the instruction button is
     * given this renderer.
     */
    public boolean isInstructionClicked=false;
    IActivityCallBackListener iActivityCallBack;
    InstructionButtonActor instructionButtonActor;
    IconActor iconActor;
    PlayButtonActor playButtonActor;
    TitleActor titleActor;

    public MainMenuScreenRenderer(CoreGame game, OrthographicCamera camera, float screenWidth, float screenHeight, float pixelPerPoint, float totalPointInVertical, Stage stage,IActivityCallBackListener iActivityCallBack) {
        this.game=game;
        this.iActivityCallBack=iActivityCallBack;
        renderer=new ShapeRenderer();
        this.stage=stage;
        this.screenWidth=screenWidth;
        this.screenHeight=screenHeight;
        this.pixelPerPoint=pixelPerPoint;
        this.totalPointInVertical=totalPointInVertical;
        verticalDivision=totalPointInVertical/100;
        // addActors reads every field set above, so it must run last.
        addActors();
    }

    /**
     * Play must be built before the instruction and achievement buttons, because both take their x
     * from the play button's position and width.
     */
    private void addActors() {
        titleActor=new TitleActor(15*pixelPerPoint,screenHeight-45*verticalDivision*pixelPerPoint,45*pixelPerPoint,25*verticalDivision*pixelPerPoint,pixelPerPoint,verticalDivision,true);
        // The x subtracts half the button width so the button is centred at 37.5 points. With
        // verticalDivision = 2 the width is 40 points and x = 17.5, so it spans 17.5 to 57.5. The
        // y of 15 + 10 units equals 25 percent of the height.
        playButtonActor=new PlayButtonActor((37.5f-20*verticalDivision/2)*pixelPerPoint,15*verticalDivision*pixelPerPoint+(10*verticalDivision)*pixelPerPoint,20*verticalDivision*pixelPerPoint,20*verticalDivision*pixelPerPoint,game,pixelPerPoint,verticalDivision,true,iActivityCallBack);
        // Sits one point left of the play button. Its y is minus its own height, so it starts
        // fully below the bottom edge.
        instructionButtonActor=new InstructionButtonActor(playButtonActor.getX()-pixelPerPoint-15*verticalDivision*pixelPerPoint,0-15*verticalDivision*pixelPerPoint,15*verticalDivision*pixelPerPoint,15*verticalDivision*pixelPerPoint,game,pixelPerPoint,verticalDivision,this,stage);
        // Mirrors the instruction button: one point right of the play button, also starting fully
        // below the screen.
        achivementButtonActor=new AchivementButtonActor(playButtonActor.getX()+playButtonActor.getWidth()+pixelPerPoint,0-15*verticalDivision*pixelPerPoint,15*verticalDivision*pixelPerPoint,15*verticalDivision*pixelPerPoint,game,pixelPerPoint,verticalDivision,true,iActivityCallBack);
        // The x equals screenWidth, so the icon starts just past the right edge, out of view.
        iconActor=new IconActor(screenWidth,20*verticalDivision*pixelPerPoint,25*pixelPerPoint,60*verticalDivision*pixelPerPoint,pixelPerPoint,verticalDivision,true);
        stage.addActor(titleActor);
        stage.addActor(playButtonActor);
        stage.addActor(instructionButtonActor);
        stage.addActor(achivementButtonActor);
        stage.addActor(iconActor);
    }

    public void dispose() {
        renderer.dispose();
    }

    /**
     * The background is filled first so the stage draws over it. The act call comes after draw, so
     * each frame shows actor state from the previous act.
     */
    public void render(float delta) {
        renderer.setColor(GameUtils.backGroundColorList.get(0));
        renderer.begin(ShapeRenderer.ShapeType.Filled);
        renderer.rect(0,0,screenWidth,screenHeight);
        renderer.end();
        stage.draw();
        stage.act(delta);


    }
}
