/*
 * Runs the play field: touch input rotates a half-circle arc along a ring of 180 points around the
 * center, while enemy and energy circles spawn and fly in. The arc, a tap-activated power shield
 * and the core decide what happens to each circle. Drags move the startAngle and endAngle indices
 * together and re-run the resolver into simplified. Each frame the screen calls drawCharacters,
 * which spawns, collides, scores, removes and draws circles and feeds emitParticles;
 * drawParticles, drawCore and the background methods draw the rest. Score, multiplier level,
 * background hit count and the power shield flag are shared between the touch handlers and the
 * draw methods.
 */
package com.selvivo.games.core.swipe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.selvivo.games.core.CoreGame;
import com.selvivo.games.core.CoreGame.GameState;
import com.selvivo.games.core.assets.Assets;
import com.selvivo.games.core.assets.GameUtils;
import com.selvivo.games.core.assets.Sounds;
import com.selvivo.games.core.model.BottomTabBar;
import com.selvivo.games.core.model.Circle;
import com.selvivo.games.core.model.Circle.CircleState;
import com.selvivo.games.core.model.Circle.CircleType;
import com.selvivo.games.core.model.CoreNew;
import com.selvivo.games.core.model.CoreNew.CoreState;
import com.selvivo.games.core.model.EnergyShield;
import com.selvivo.games.core.model.Life;
import com.selvivo.games.core.model.Multipliyer;
import com.selvivo.games.core.model.Particles;
import com.selvivo.games.core.model.TimeDurationBar;

import java.util.Iterator;

public class NewSwipeCreator extends InputAdapter {
	private ShaderProgram shaderTouch;
	int nextPoint = 0;

	private int inputPointer = 0;// multiple pointer is not handled
	public int initialDistance = 10;
	/**
	 * A drag must move farther than this many pixels from the last point before it rotates the
	 * arc; at 0 any movement counts.
	 */
	public float minDistance = 0;

	/**
	 * Indices into circlePath of the arc's two ends; they always move together, so the arc keeps
	 * its 90-point span, and they wrap at circlePath.size.
	 */
	private int startAngle = 0;
	private int endAngle = 0;
	private Vector2 lastPoint = new Vector2();
	private Array<Circle> circles = new Array<Circle>();
	private Array<Particles> particles = new Array<Particles>();
	private float screenWidth = 0;
	private float screenHeight = 0;
	/**
	 * nanoTime of the last spawn, held as a float.
	 */
	private float lastSpawnTime = 0;
	private float playerRadius = 0;
	/**
	 * Upper bound on live enemies; drawCharacters raises it every frame.
	 */
	private float difficulty = 1;
	public long score = 0;
	public int scoreForBackground = 0;

	boolean reversed = false;
	private boolean isTouched = false;
	private boolean isTouchUp = false;
	private boolean isPowerShield = false;
	float pixelPerPoint = 0;
	float totalPointInVertical = 0;
	float verticalDivision = 0;
	private int currentBackGroundColor = 0;
	/**
	 * Counts enemies blocked by the arc since the last background change or power shield
	 * activation; reaching 60 advances the background color.
	 */
	private int noOfHitForBackgroundChange = 0;
	private boolean isFirstTime = true;
	private Vector2 timeDurationCenter = new Vector2();
	private int backGroundChangeFactor = 0;
	private Color previousColor = GameUtils.backGroundColorList.get(0);
	float shieldOpacity = 0.5f;
	/**
	 * Counts from the previous drawCharacters pass, read by the spawn checks before the loop
	 * recounts them.
	 */
	int noOfEnemy = 0;
	int noOfEnergy = 0;
	
	/**
	 * Counts enemies that reached the core after it died; 8 of them end the game even while
	 * particles remain.
	 */
	int noOfHitAfterDead = 0;
	
	

	int count = 0;

	private SwipeResolver simplifier;

	private CoreGame game;
	private SpriteBatch batch;
	private ShaderProgram shader;
	private ShapeRenderer renderer;
	private SpriteBatch batch3;
	/**
	 * Raw arc points taken from circlePath; resolve reads them.
	 */
	private FixedList<Vector2> inputPoints;
	private Array<Vector2> simplified;
	/**
	 * Fixed ring of points at playerRadius around center, one every 2 degrees.
	 */
	private Array<Vector2> circlePath;
	private Vector2 center;
	public CoreNew coreNew;
	BottomTabBar bottomBar;
	Multipliyer multiplier;
	TimeDurationBar timeDurationBar;
	EnergyShield shield;
	Life life;

	public NewSwipeCreator(int maxInputPoints, Vector2 center, float radius, CoreGame game, SpriteBatch batch,
			ShaderProgram shader, float pixelPerPoint, ShapeRenderer renderer, float totalPointVertical,
			SpriteBatch batch3) {
		this.pixelPerPoint = pixelPerPoint;
		totalPointInVertical = totalPointVertical;
		simplifier = new ResolverRadialChaikin(pixelPerPoint);

		Gdx.app.log("per---------", "" + pixelPerPoint);

		this.game = game;
		this.batch = batch;
		this.shader = shader;
		this.renderer = renderer;
		this.batch3 = batch3;

		inputPoints = new FixedList<Vector2>(maxInputPoints, Vector2.class);
		simplified = new Array<Vector2>(true, maxInputPoints, Vector2.class);

		circlePath = new Array<Vector2>(true, maxInputPoints, Vector2.class);
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		// Layout code below measures heights in hundredths of totalPointInVertical.
		verticalDivision = totalPointInVertical / 100;

		this.center = center;
		playerRadius = radius;
		backGroundChangeFactor = (int) (screenWidth / 100);
		// i runs 0, 2, ..., 358 degrees, giving 180 points counter-clockwise from the positive x
		// axis.
		for (int i = 0; i < 360; i += 2) {
			Vector2 v = new Vector2();
			v.x = (float) (center.x + radius * Math.cos(i * Math.PI / 180));
			v.y = (float) (center.y + radius * Math.sin(i * Math.PI / 180));
			circlePath.add(v);
		}
		Gdx.app.log("circle path lengh-- ", "" + circlePath.size);

		inputPoints.clear();
		// Seeds the arc with ring indices 0 to 89, a half circle from 0 to 178 degrees.
		inputPoints.addAll(circlePath, 0, 90);

		startAngle = 0;
		// With 180 points this gives 89, the seeded arc's last index.
		endAngle = (circlePath.size / 2) - 1;

		// Fills simplified before any drag, so path() has a shape from the start.
		resolve();

		coreNew = new CoreNew(360, this.center, playerRadius, this.batch,
				this.shader, pixelPerPoint,this.renderer);
		
		bottomBar = new BottomTabBar(screenWidth, 7 * verticalDivision * pixelPerPoint,
				pixelPerPoint, renderer);
		
		multiplier = new Multipliyer(pixelPerPoint, totalPointInVertical,
				screenWidth, screenHeight,bottomBar.getHeight());

		// The bar is sized from the multiplier's text, so the multiplier must be built first.
		timeDurationBar = new TimeDurationBar(multiplier.getMultiplierCenter(),
				multiplier.getMultiplierTextWidth() * 3 / 4, pixelPerPoint, this.renderer);
		
		shield = new EnergyShield(this.center,playerRadius,pixelPerPoint, this.renderer);
		
		life = new Life(this.batch3, pixelPerPoint, verticalDivision, screenWidth, screenHeight);
		
		isFirstTime = true;
	}

	public Array<Vector2> input() {
		return inputPoints;
	}

	public Array<Vector2> path() {
		return simplified;
	}

	public void resolve() {
		simplifier.resolve(inputPoints, simplified);
	}

	 @Override 
	 public boolean touchDown (int screenX, int screenY, int pointer, int
	 button) { 
		 // Only pointer 0 is tracked; y is flipped so that it counts up from the bottom.
		 if (pointer == inputPointer)
		  {
			 isTouched = true; 
			 lastPoint = new Vector2(screenX, screenHeight - screenY);
		  
			 // A tap inside the ring spends one multiplier level to start the power shield, but
			 // only when at least two levels exist, no shield is running and the core is not dead.
			 // The time bar is then refitted to the new multiplier text and its pending timeout
			 // cancelled.
			 if (distanceBetween(this.center, lastPoint) < playerRadius &&
			 !isPowerShield && multiplier.multiPly >1 &&
			 coreNew.getState()!=CoreState.Dead){ isPowerShield = true;
					Sounds.playSound(Sounds.powerShieldTimer);
					noOfHitForBackgroundChange = 0;
					shield.setAlive();
			 multiplier.multiPly--;
			  multiplier.updatePosition();
			   timeDurationBar.updateRadius(multiplier.getMultiplierTextWidth() * 3 / 4,
			  multiplier.getMultiplierCenter()); 
			  timeDurationBar.setTimesUpCancel(); 
			  timeDurationBar.update();
			  } 
			 
			 }  
		 
		 // Returning false lets later input processors see the tap too.
		 return false; }

	 @Override
		public boolean touchUp(int screenX, int screenY, int pointer, int button) {
			// A release from any pointer ends the touch; isTouchUp keeps the glow in
			// drawTouchEffect for a few more frames.
			isTouched = false;
			isTouchUp = true;
			return false;
		}
	
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		
		if (pointer != inputPointer) {
			return false;
		}

		isTouched = true;
		Vector2 currentPoint = new Vector2(screenX, screenHeight - screenY);
		float dx = currentPoint.x - lastPoint.x;
		float dy = currentPoint.y - lastPoint.y;
		float len = (float) Math.sqrt(dx * dx + dy * dy);

		// lastPoint is left unchanged here, so small moves add up until they pass minDistance.
		if (len <= minDistance) {
			return false;
		}

		// Sweep in degrees as seen from the center.
		float angleDiff = getAngle(lastPoint, currentPoint);
		int angle;
		// The loop below runs angle + 1 times at 2 degrees a step. A 10-degree sweep above the
		// bottom bar gives angle 4, so 5 steps (10 degrees); over the bar it gives 40, so 41 steps
		// (82 degrees).
		if (currentPoint.y <= bottomBar.getHeight()) {
		angle = (int) (angleDiff * 4);
		} else {
		angle = (int) (angleDiff / 2.5f);
		}
		// Not clockwise: both ends step to higher indices, which is counter-clockwise on the ring,
		// and the new end point goes to the back of inputPoints.
		if (!isClockWise(currentPoint,lastPoint)) {

			for (int i = 0; i <= angle; i++) {

				endAngle += 1;
				startAngle += 1;
				if (endAngle >= circlePath.size)
					endAngle = 0;
				if (startAngle >= circlePath.size)
					startAngle = 0;

				inputPoints.insertBack(circlePath.get(endAngle));
			}

			resolve();
		} else {

			// Clockwise: both ends step to lower indices, wrapping to the last index below zero,
			// and the new start point is passed to insert.
			for (int i = 0; i <= angle; i++) {
				endAngle -= 1;
				startAngle -= 1;
				if (endAngle < 0)
					endAngle = circlePath.size - 1;
				if (startAngle < 0)
					startAngle = circlePath.size - 1;

				inputPoints.insert(circlePath.get(startAngle));
			}

			resolve();
		}

		// Only a drag that moved the arc advances lastPoint.
		lastPoint = currentPoint;
		return true;
	}
	
	private boolean isClockWise(Vector2 currentPoint,Vector2 lastPointV) {
		// Finds which side of the line from the last point to the current one the center lies on.
		int side = Intersector.pointLineSide(lastPointV, currentPoint, center);

		// only a center on side 1 of the drag line counts as counter-clockwise
		return side != 1;
	}

	private float angle(Vector2 point) {
		// Polar angle of the point around center, in radians from -pi to pi.
		return (float) Math.atan2(point.y - center.y, point.x - center.x);
	}

	/**
	 * When the difference is over 180, it is folded to 360 - diff to cover the jump at plus or
	 * minus 180 degrees. For example, 179 and -179 give 358, which becomes 2.
	 */
	private float getAngle(Vector2 lastPoint, Vector2 currentPoint) {

		float firstAngle = (float) Math.toDegrees(angle(currentPoint));

		float secondAngle = (float) Math.toDegrees(angle(lastPoint));
		float diff = Math.abs(firstAngle - secondAngle);
		if (diff > 180)
			diff = 360 - diff;
		return diff;

	}

	/**
	 * Shield and time bar are drawn first, so the core, multiplier, score and lives sit on top of
	 * them.
	 */
	public void drawCore(OrthographicCamera camera){
		drawEnergyShield (camera);
		drawTimeDurationBar (camera);
		if (coreNew.getState()== CoreState.Alive)
			coreNew.draw(camera);
		multiplier.draw(camera);
		drawScore(camera);
		life.draw();
	}
	
	private void drawScore(OrthographicCamera camera){
		// Font scale follows screen height, for example 2 on a 1920-pixel-tall screen; the text
		// height then sizes the icon at 5 by 1.5 text heights.
		Assets.font.setScale(screenHeight / 960);
		float textHeight = Assets.font.getBounds("" + score).height;
		batch3.begin();
		// score icon
		batch3.draw(Assets.score_reg, 2 * pixelPerPoint,
				screenHeight - 1.25f * textHeight - 2 * verticalDivision * pixelPerPoint,
				5 * textHeight, 1.5f * textHeight);
		// score text
		Assets.font.setColor(0.97647f, 0.929411f, 0.19607f, 1f);
		// Text starts just right of the icon, after a 2-point gap.
		Assets.font.draw(batch3, "" + score, 
				2 *pixelPerPoint + textHeight * 5+2*pixelPerPoint,
				screenHeight+textHeight/10 - 2 * verticalDivision * pixelPerPoint);
		batch3.end();
	}

	
	private void drawTimeDurationBar(OrthographicCamera camera) {
	
		timeDurationBar.draw(camera);
		// Reverse of the spending in touchDown: a timeout gives the multiplier back a level, then
		// the bar is refitted and reset.
		if (timeDurationBar.isTimesUp()) {
			multiplier.multiPly++;
			multiplier.updatePosition();
			timeDurationBar.updateRadius(multiplier.getMultiplierTextWidth() * 3 / 4,
					multiplier.getMultiplierCenter());
			timeDurationBar.setTimesUpCancel();
			timeDurationBar.update();
		} 

	}
	public void drawBottomBar(){
		bottomBar.draw();
	}
	
	public void drawEnergyShield (OrthographicCamera camera){
		if (coreNew.getState()!=CoreState.Dead && isPowerShield){
			// Once the shield reports itself not alive, the flag and the timer sound are cleared,
			// but it is still drawn this frame.
			if(!shield.isAlive()){
				isPowerShield = false;
				Sounds.stopSound(Sounds.powerShieldTimer);
			}
			shield.draw(camera);
		}
	}
	private double distanceBetween(Vector2 center, Vector2 circleCenter) {
		float dx = center.x - circleCenter.x;
		float dy = center.y - circleCenter.y;
		return Math.sqrt(dx * dx + dy * dy);

	}

	public void drawCharacters(float delta, ShapeRenderer renderer) {

		// Difficulty rises by 0.00025 a frame, so about 4000 frames pass between each extra enemy
		// allowed.
		difficulty += 0.00025;
		batch.setShader(shader);
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA,
				GL20.GL_ONE_MINUS_SRC_ALPHA);
		// difficulty grows by 0.00025 per frame, so after about 4000 frames up to 2 enemies can be
		// live at once.
		if (noOfEnemy < difficulty) {
			// Each spawn waits more than 10000 nanoseconds after the previous one.
			if (TimeUtils.nanoTime() - lastSpawnTime > 10000){
				spawnCharacter(CircleType.Enemy);
			}
				
		}

		if (noOfEnergy < 1){
			// While no energy circle is live, about 0.4 percent of frames spawn one.
			if (Math.random() > .996f){
				spawnCharacter(CircleType.Energy);
			}
				
		}
		// The counts restart here and are rebuilt only from circles still alive, for the next
		// frame's spawn checks.
		noOfEnemy = 0;
		noOfEnergy = 0;
		Iterator<Circle> iter = circles.iterator();
		
		while (iter.hasNext()) {
			// Game over is tested only while circles remain. The core must be dead, and either
			// every particle has faded or 8 enemies have hit it since.
			if (coreNew.getState()== CoreState.Dead && (particles.size == 0||noOfHitAfterDead>=8)){
				game.gameState = GameState.GameOver;
				GameUtils.currentScore = score;
				break;
			}
			Circle circle = iter.next();

			double dist = distanceBetween(center, circle.getCenter());

			if (circle.getCircleState() == CircleState.Died) {
				if (circle.getCircleType() == CircleType.Enemy && coreNew.getState()!=CoreState.Dead && 
						circle.isDeadByShield()) {
					// Score scales with circle size relative to the screen and with the
					// multiplier; a 40-pixel circle on an 800-pixel screen at multiplier 2 gives
					// 40 / 800 * 1000 * 2 = 100.
					score += circle.getRadius()/ screenHeight*1000 * multiplier.multiPly;
					scoreForBackground += circle.getRadius()/ screenHeight*1000 * multiplier.multiPly;

				}

				if (circle.isDeadByPowerShield() || circle.isDeadByShield() ) {
					Sounds.playSound(Sounds.enemyHitSound);
					Vector2 direction = new Vector2();
					// Circles that die between the core and the ring burst inward toward the
					// center; the rest burst outward. The 0.02 factor keeps the offset to a small
					// velocity.
					if (dist > coreNew.getRadius() && dist < playerRadius) {
						direction.x = (center.x - circle.getCenter().x) * 0.02f;
						direction.y = (center.y - circle.getCenter().y) * 0.02f;
					} else {
						direction.x = (circle.getCenter().x - center.x) * 0.02f;
						direction.y = (circle.getCenter().y - center.y) * 0.02f;
					}
					emitParticles(circle.getCenter(), direction, 10, 20, circle.getCircleType());
				}else if (circle.isDeadInCore()) {
					if (circle.getCircleType() == CircleType.Enemy) {
						Sounds.playSound(Sounds.explosionSound);
						Vector2 direction = new Vector2();
						if (dist > coreNew.getRadius() && dist < playerRadius) {
							direction.x = (center.x - circle.getCenter().x) * 0.02f;
							direction.y = (center.y - circle.getCenter().y) * 0.02f;
						} else {
							direction.x = (circle.getCenter().x - center.x) * 0.02f;
							direction.y = (circle.getCenter().y - center.y) * 0.02f;
						}

						emitParticles(circle.getCenter(), direction, 10, 20,
								circle.getCircleType());
						// Core hits by enemies add a second, yellow burst.
						emitParticles(circle.getCenter(), direction, 10, 30,
								CircleType.Energy);
					} else {
						Sounds.playSound(Sounds.energyInSound);
					}
				}

				// A circle marked Died on the previous pass is removed here, so it is drawn for
				// one last frame after being marked.
				iter.remove();
				continue;
			} else if (circle.getCircleType() == CircleType.Enemy) {
				noOfEnemy += 1;
			} else {
				noOfEnergy += 1;
			}

			// Circles that leave the screen are marked Died and removed next frame.
			if (circle.getCenter().x < 0 || circle.getCenter().x > screenWidth || circle.getCenter().y < 0
					|| circle.getCenter().y > screenHeight) {
				circle.setCircleState(CircleState.Died);

			} else {
				if (coreNew.getState()== CoreState.Alive ){
					
				

				 // An arc block needs the circle to overlap the ring band, with its center between
				 // the rays from center to the arc's ends: side -1 of the end ray and side 1 of
				 // the start ray. Blocked enemies count toward the background change and are
				 // reported to the time bar.
				 if (dist < playerRadius + circle.getRadius()
						&& dist > playerRadius - circle.getRadius()
						&& Intersector.pointLineSide(center, circlePath.get(endAngle), circle.getCenter()) == -1
						&& Intersector.pointLineSide(center, circlePath.get(startAngle), circle.getCenter()) == 1) {
					
					circle.setCircleState(CircleState.Died);
					circle.setDeadByShield();
					if (circle.getCircleType() == CircleType.Enemy){ 
						noOfHitForBackgroundChange++;
						timeDurationBar.decreaseInputPoint();
					}

					

				} 
				 // The power shield blocks every enemy touching the ring's outer edge, wherever
				 // the arc is.
				 if (circle.getCircleType() == CircleType.Enemy &&  isPowerShield && dist <playerRadius + circle.getRadius()){ 
					 circle.setCircleState(CircleState.Died);
						circle.setDeadByPowerShield(); 
					}
				}

			}

			// Core contact is checked even after the core has died, so enemies keep draining it
			// and count toward noOfHitAfterDead.
			if (dist <= coreNew.getRadius()) {
				circle.setCircleState(CircleState.Died);

				circle.setDeadInCore();
				if (circle.getCircleType() == CircleType.Enemy) {
					if (coreNew.getState()==CoreState.Dead){
						noOfHitAfterDead++;
					}
					coreNew.decreaseCoreEnergy();
					life.decreaseLife();
					// decreasing health

					if (coreNew.getState() == CoreState.Dead){
						Vector2 direction = new Vector2();
						direction.x = (circle.getCenter().x-center.x) * 0.02f;
						direction.y = (circle.getCenter().y-center.y) * 0.02f;
						
						emitParticles(center, direction, 10, 300, CircleType.Energy);
						
					}
				} else {
					if (coreNew.getState()== CoreState.Alive){
						coreNew.increaseCoreEnergy();
						life.increaseLife();
					}
						
				}
			}
			// Uniforms are set for each circle before the batch draws a square of side 2r over it;
			// enemies get a dark color, energy circles a yellow one.
			shader.begin();
			shader.setUniformf("soft", 0.01f);
			if (circle.getCircleType() == CircleType.Enemy) {
				shader.setUniformf("color_r", 0.1372549f, 0.1215686f, 0.12549f);
			} else {
				shader.setUniformf("color_r", 0.9765f, 0.9294f, 0.196f);
			}

			shader.setUniformf("center", circle.getCenter().x, circle.getCenter().y);

			shader.setUniformf("rad", circle.getRadius(), circle.getRadius());

			shader.end();

			batch.begin();
			batch.draw(Assets.texture, circle.getCenter().x - circle.getRadius(),
					circle.getCenter().y - circle.getRadius(), circle.getRadius() * 2, circle.getRadius() * 2);

			batch.end();
			// The circle moves after drawing, so this frame shows its old position.
			circle.updatePosition(pixelPerPoint);

		}

	}

	private void spawnCharacter(CircleType type) {
		// Radius lies between a fifth and a quarter of playerRadius.
		float circleRadius = MathUtils.random(playerRadius / 5, playerRadius / 4);
		Circle spawnCircle = new Circle(circleRadius, type, this.center, screenWidth, screenHeight, pixelPerPoint);
		circles.add(spawnCircle);
		lastSpawnTime = TimeUtils.nanoTime();
	}

	/**
	 * Emits a random number (seed to 2 * seed) of particles spread around
	 * position, moving along direction with some random jitter.
	 */

	private void emitParticles(Vector2 position, Vector2 direction, int spread, int seed, CircleType type) {
		// Since Math.random is below 1, the count runs from seed to 2 * seed - 1.
		int i = (int) (seed + Math.random() * seed);

		while (--i >= 0) {

			Particles p = new Particles();
			// Offsets treat i as radians, scattering start points on a circle of radius spread.
			p.position.x = (float) (position.x + Math.sin(i) * spread);
			p.position.y = (float) (position.y + Math.cos(i) * spread);
			// Jitter lies between -1 and just under 2 on each axis before scaling by pixelPerPoint
			// / 10.
			p.velocity.x = (float) ((direction.x + (-1 + Math.random() * 3)) * pixelPerPoint / 10);
			p.velocity.y = (float) ((direction.y + (-1 + Math.random() * 3)) * pixelPerPoint / 10);

			if (type == CircleType.Enemy) {
				p.color.r = 0.1372549f;
				p.color.g = 0.1215686f;
				p.color.b = 0.12549f;
			} else {
				p.color.r = 0.9765f;
				p.color.g = 0.9294f;
				p.color.b = 0.196f;
			}

			particles.add(p);
		}

	}

	public void drawParticles(ShapeRenderer renderer) {
		renderer.begin(ShapeType.Filled);
		Iterator<Particles> iter = particles.iterator();
		while (iter.hasNext()) {
			Particles p = iter.next();

			// Each frame moves a particle by its velocity and fades it by 0.02 alpha. The clamp
			// keeps the renderer's alpha non-negative, and a particle is removed after its last
			// draw at or below zero.
			p.position.x += p.velocity.x;
			p.position.y += p.velocity.y;

			p.color.a -= 0.02;
			renderer.setColor(p.color.r, p.color.g, p.color.b,
					Math.max(p.color.a, 0));
			renderer.rect(p.position.x, p.position.y, 2, 2);

			if (p.color.a <= 0)
				iter.remove();
		}
		renderer.end();
	}

	public void drawBackGround(ShaderProgram shaderBackground, SpriteBatch batch) {

		batch.setShader(shaderBackground);
		shaderBackground.begin();
		
		shaderBackground.setUniformf("circle_type",1,1);
		shaderBackground.setUniformf("color_r", 0.2f, 0.2f, 0.55f);

		// The shader is centered on the screen, with a radius of half the screen width.
		shaderBackground.setUniformf("center", screenWidth/ 2, screenHeight / 2);

		shaderBackground.setUniformf("rad",screenWidth/ 2,screenWidth/ 2);

		shaderBackground.end();

		batch.begin();
		
		batch.draw(Assets.texture, 0,0,screenWidth,screenHeight);

		batch.end();
	}
	public void drawTouchEffect(SpriteBatch batch2, ShaderProgram shaderTouch) {
		// The glow follows lastPoint while touched and for up to 21 frames after release. count
		// also runs during the touch, so the glow after release can be shorter.
		if (isTouched || isTouchUp){
			count++;
			shaderTouch.begin();
			shaderTouch.setUniformf("circle_type",1,1);
			shaderTouch.setUniformf("color_r", 0.1f,10f,0.025f);

			shaderTouch.setUniformf("center", lastPoint.x, lastPoint.y);

			shaderTouch.setUniformf("rad",pixelPerPoint*6,pixelPerPoint*6);

			shaderTouch.end();

			batch2.begin();
			
			batch2.draw(Assets.texture,lastPoint.x - pixelPerPoint*6, lastPoint.y - pixelPerPoint*6,pixelPerPoint*12,pixelPerPoint*12);
			batch2.end();
			
			if (count>20) {
				isTouchUp= false;
			count = 0;
			}
		}
	}

	
	public void drawLine(float x1, float y1, int x2, int y2, int thickness, SpriteBatch batch,
			TextureRegion rect) {
		float dx = x2 - x1;
		float dy = y2 - y1;
		float dist = (float) Math.sqrt(dx * dx + dy * dy);
		float rad = (float) Math.atan2(dy, dx);
		// Takes a strip of the texture starting at (x1, y1), dist long, and draws it rotated
		// around (x1, y1) toward (x2, y2).
		rect.setRegion((int) x1, (int) y1, (int) dist, thickness);
		batch.begin();
		batch.setColor(Color.WHITE);
		batch.draw(rect, x1, y1, 0, 0, dist, thickness, 1f, 1f, (float) Math.toDegrees(rad));
		batch.end();
	}
	
	
	
	float backColorLength = 0;
	float redColorFactor = 0;
	float greenColorFactor = 0;
	float blueColorFactor = 0;
	Color currentColor = new Color(0, 0, 0, 1);
	public void drawBackGround() {
		
		// After 60 arc-blocked enemies the target moves to the next color in the list, wrapping to
		// the first.
		if (noOfHitForBackgroundChange >= 60) {
			isFirstTime = false;
			scoreForBackground = 0;
			noOfHitForBackgroundChange = 0;
			
			previousColor = GameUtils.backGroundColorList.get(currentBackGroundColor);
			currentBackGroundColor++;
			if (currentBackGroundColor >= GameUtils.backGroundColorList.size()) {
				currentBackGroundColor = 0;
			}

			redColorFactor = Math.abs(GameUtils.backGroundColorList.get(currentBackGroundColor).r-previousColor.r);
		    greenColorFactor =  Math.abs(GameUtils.backGroundColorList.get(currentBackGroundColor).g-previousColor.g);
		    blueColorFactor = Math.abs(GameUtils.backGroundColorList.get(currentBackGroundColor).b-previousColor.b);
			
			backColorLength =0;
		}
		// currentColor moves 1 percent of the way to the target each frame, easing between colors.
		currentColor.lerp(GameUtils.backGroundColorList.get(currentBackGroundColor), .01f);
		renderer.begin(ShapeType.Filled);
		

		// Until the first change the first list color is drawn directly, because currentColor
		// starts black.
		if (isFirstTime){// for first time only
			renderer.setColor(GameUtils.backGroundColorList.get(0));
		}else{
			renderer.setColor(currentColor); 
		}
		renderer.rect(0,0,screenWidth,screenHeight);
		
		
		renderer.end();
		
	}
	public void drawStartIcon(int startCount){
		
		batch3.begin();
		 //start icon
        batch3.draw(Assets.startRegions [startCount], 40* pixelPerPoint, 25*verticalDivision* pixelPerPoint, 20*pixelPerPoint, 50*verticalDivision* pixelPerPoint);
		batch3.end();
	}

	/** Frees what this creator built itself; the batches, shader and renderer belong to its screen. */
	public void dispose(){
		multiplier.dispose();
	}

}
