/*
 * Builds the game-over screen: it lays out title, play, share, achievement, icon and score actors
 * on a supplied Stage and draws a solid background behind them each frame. The constructor stores
 * the screen metrics, derives a vertical unit from them and then adds the actors once. Each render
 * call fills the screen with a shape renderer, then draws and advances the stage. Only the shape
 * renderer is released by dispose; the stage comes from the caller.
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
import com.selvivo.games.core.model.PlayButtonActor;
import com.selvivo.games.core.model.ScoreActor;
import com.selvivo.games.core.model.ShareActor;
import com.selvivo.games.core.model.TitleActor;

public class GameOverScreenRenderer {
    private float screenWidth=0.0f;
    private float screenHeight=0.0f;
    private float pixelPerPoint=0.0f;
    private float screenSwipeNum=0.0f;
    private float totalPointInVertical=0.0f;
    /**
     * One hundredth of the vertical point count, so a y value written as
     * N*verticalDivision*pixelPerPoint puts an actor N percent of the way up the screen.
     */
    float verticalDivision=0.0f;
    CoreGame game;
    ShapeRenderer renderer;
    private Stage stage;
    AchivementButtonActor achivementButtonActor;
    IActivityCallBackListener iActivityCallBack;
    ShareActor shareActor;
    IconActor iconActor;
    PlayButtonActor playButtonActor;
    TitleActor titleActor;


    ScoreActor scoreActor;

    public GameOverScreenRenderer(CoreGame game, OrthographicCamera camera, float screenWidth, float screenHeight, float pixelPerPoint, float totalPointInVertical, Stage stage,IActivityCallBackListener iActivityCallBack) {
        this.game=game;
        this.iActivityCallBack=iActivityCallBack;
        renderer=new ShapeRenderer();
        this.stage=stage;
        this.screenWidth=screenWidth;
        this.screenHeight=screenHeight;
        this.pixelPerPoint=pixelPerPoint;
        this.totalPointInVertical=totalPointInVertical;
        // With totalPointInVertical = 200 this gives 2, and the play button's y of
        // 65*verticalDivision*pixelPerPoint becomes 130 points, which is 65 percent of the height.
        verticalDivision=totalPointInVertical/100;
        // addActors reads every field set above, so it must run last.
        addActors();
    }

    /**
     * Horizontal positions are plain point counts scaled by pixelPerPoint, while vertical
     * positions and every button's square size are in verticalDivision units.
     */
    private void addActors() {
        titleActor=new TitleActor(25*pixelPerPoint,40*verticalDivision*pixelPerPoint,50*pixelPerPoint,40*verticalDivision*pixelPerPoint,pixelPerPoint,verticalDivision,false);
        playButtonActor=new PlayButtonActor(5*pixelPerPoint,65*verticalDivision*pixelPerPoint,15*verticalDivision*pixelPerPoint,15*verticalDivision*pixelPerPoint,game,pixelPerPoint,verticalDivision,false,iActivityCallBack);
        shareActor=new ShareActor(5*pixelPerPoint,45*verticalDivision*pixelPerPoint,15*verticalDivision*pixelPerPoint,15*verticalDivision*pixelPerPoint,game,pixelPerPoint,verticalDivision,false,iActivityCallBack);
        achivementButtonActor=new AchivementButtonActor(5*pixelPerPoint,25*verticalDivision*pixelPerPoint,15*verticalDivision*pixelPerPoint,15*verticalDivision*pixelPerPoint,game,pixelPerPoint,verticalDivision,false,iActivityCallBack);
        // The x is measured back from screenWidth by 30 vertical units while the width is only 18,
        // which leaves a 12-unit gap at the right edge.
        iconActor=new IconActor(screenWidth-30*verticalDivision*pixelPerPoint,35*verticalDivision*pixelPerPoint,18*verticalDivision*pixelPerPoint,30*verticalDivision*pixelPerPoint,pixelPerPoint,verticalDivision,false);
        // Reads the title's position, so the title actor must already exist: the score sits 5
        // points right of the title and 15 vertical units below it.
        scoreActor=new ScoreActor(titleActor.getX()+5*pixelPerPoint,titleActor.getY()-15*verticalDivision*pixelPerPoint,25*pixelPerPoint,10*verticalDivision*pixelPerPoint,pixelPerPoint,verticalDivision,screenWidth);
        // Actors added later are drawn on top of earlier ones in the stage.
        stage.addActor(titleActor);
        stage.addActor(playButtonActor);
        stage.addActor(shareActor);
        stage.addActor(achivementButtonActor);
        stage.addActor(iconActor);
        stage.addActor(scoreActor);
    }

    /**
     * Releases the shape renderer's GL resources; the actors and the stage stay alive.
     */
    public void dispose() {
        renderer.dispose();
    }

    /**
     * The background must be filled before stage.draw so it sits behind the actors, and begin and
     * end must bracket the rect call. Because act runs after draw, each frame shows actor state
     * from the previous act.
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
