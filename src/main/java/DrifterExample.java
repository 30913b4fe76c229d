// A game's part, in short: set up three drifters, move them, and look ahead for a wall.
public class DrifterExample {

	public static void main(String[] args) {
		Drifter wrapping=new Drifter();
		Drifter patrolling=new Drifter();
		Drifter straight=new Drifter();
		// Mode 2 wraps along x, so starting at 1.1 and moving right, the drifter passes the right
		// edge within the ten steps and comes back on the left.
		wrapping.setState(1.1f,0,0.005f,0,2);
		patrolling.setState(0,0.15f,0,0.005f,13);
		straight.setState(-1,0,0.005f,0.0025f,0);

		for (int i=0;i<10;i++) {
			wrapping.update();patrolling.update();straight.update();
			System.out.printf("step %d: wrapping (%.2f, %.2f)  patrolling (%.2f, %.2f)  straight (%.2f, %.2f)%n",i+1,
					wrapping.posX,wrapping.posY,patrolling.posX,patrolling.posY,straight.posX,straight.posY);
		}

		// The check uses the state left after the loop, and hitX and hitY are read only when
		// intersectsSegment returns true.
		if (straight.intersectsSegment(0,-1,0,1))
			System.out.printf("straight drifter will hit the wall x=0 at (%.2f, %.2f)%n",straight.hitX,straight.hitY);
		else
			System.out.println("straight drifter will not hit the wall x=0");
	}
}
