/*
 * Tests Drifter by setting a state, calling update once through moved, and comparing positions,
 * velocities and hit points with hand-worked values within EPS. The expected numbers imply that
 * each update moves by four times the velocity and sets the look-ahead 200 velocities past the new
 * position.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class DrifterTest {

	static final float EPS=1e-5f;

	static Drifter moved(float x,float y,float v0,float v1,int mode) {
		Drifter d=new Drifter();
		d.setState(x,y,v0,v1,mode);
		d.update();
		return d;
	}

	@Test
	public void straightModeMovesByScaledVelocityWithNoLimits() {
		Drifter d=moved(0,0,0.01f,-0.005f,0);
		// With a velocity of 0.01, one update moves 4 × 0.01 = 0.04, and the look-ahead adds 200 ×
		// 0.01 = 2.0 for 2.04.
		assertEquals(0.04f,d.posX,EPS);assertEquals(-0.02f,d.posY,EPS);
		assertEquals(2.04f,d.lookAheadX,EPS);assertEquals(-1.02f,d.lookAheadY,EPS);
		for (int i=0;i<40;i++) d.update();
		// Forty more steps add 40 × 0.04 = 1.6, for 1.64, with no clamp or wrap.
		assertEquals(1.64f,d.posX,EPS);
	}

	@Test
	public void wrapModesJumpToTheOtherEdgeOnTheirAxis() {
		// 1.19 + 4 × 0.005 = 1.21 passes the 1.2 edge, so the drifter lands on the opposite edge.
		assertEquals(-1.2f,moved(0,1.19f,0,0.005f,1).posY,EPS);
		assertEquals(-1.2f,moved(1.19f,0,0.005f,0,2).posX,EPS);
		assertEquals(1.2f,moved(-1.19f,0,-0.005f,0,3).posX,EPS);
		assertEquals(1.2f,moved(0,-1.19f,0,-0.005f,4).posY,EPS);
		assertEquals(1.02f,moved(1.0f,0,0.005f,0,2).posX,EPS);
	}

	@Test
	public void patrolTurnsBackAtTheLowerLimitWithFixedSpeed() {
		// -0.3 + 4 × -0.05 = -0.5 reaches the lower limit, and the velocity becomes a fixed 0.02
		// whatever the incoming speed.
		Drifter d=moved(-0.3f,0,-0.05f,0,6);
		assertEquals(-0.5f,d.posX,EPS);assertEquals(0.02f,d.velX,EPS);
		d=moved(0.26f,0,-0.005f,0,10);
		assertEquals(0.02f,d.velX,EPS);assertEquals(-0.032f,d.velY,EPS);
	}

	@Test
	public void patrolTurnsAtTheUpperLimitAndKeepsSpeedBetweenLimits() {
		assertEquals(-0.02f,moved(-0.08f,0,0.01f,0,6).velX,EPS);
		Drifter d=moved(0.49f,0,0.005f,0,10);
		assertEquals(-0.02f,d.velX,EPS);assertEquals(0.032f,d.velY,EPS);
		assertEquals(0.04f,moved(-0.2f,0,0.01f,0,6).velX,EPS);
	}

	@Test
	public void lookAheadHitsAWallAndGivesTheCrossingPoint() {
		Drifter d=moved(0,0,0.01f,0,0);
		assertTrue(d.intersectsSegment(0.5f,-1,1.5f,1));
		assertEquals(1f,d.hitX,EPS);assertEquals(0f,d.hitY,EPS);
	}

	@Test
	public void lookAheadMissesWallsOutOfReachOrParallel() {
		Drifter d=moved(0,0,0.01f,0,0);
		assertFalse(d.intersectsSegment(3,-1,3,1));
		// This wall lies behind the start, and the next lies above the path.
		assertFalse(d.intersectsSegment(-1,-1,-1,1));
		assertFalse(d.intersectsSegment(1,0.5f,1,1));
		assertFalse(d.intersectsSegment(0,0.5f,1,0.5f));
		// A wall lying along the path counts as a miss, like the parallel one above it.
		assertFalse(d.intersectsSegment(0.5f,0,1,0));
	}
}
