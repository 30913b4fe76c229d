public class Drifter {
	int mode;

	float posX;
	float posY;
	float lookAheadX;
	float lookAheadY;
	float velX;
	float velY;

	float scale=4;

	float hitX;
	float hitY;



	void setState(float x,float y,float v0,float v1,int type) {
		posX=x;posY=y;
		// Velocities are stored multiplied by scale, so v0=0.005 gives 0.02 per update.
		velX=v0*scale;velY=v1*scale;
		mode=type;
	}

	// Moves one step, then wraps around the edges (modes 1-4) or turns back between two limits (modes 5-18).
	void update() {
		posX+=velX;
		posY+=velY;
		// The look-ahead point sits 50 steps ahead at the current velocity, so intersectsSegment
		// tests that whole span.
		lookAheadX=posX+50*velX;
		lookAheadY=posY+50*velY;

		// After a turn, speed becomes factor*scale = 0.02 per step, whatever speed setState gave;
		// modes 10 and 17 use 0.008*4 = 0.032 on y.
		float factor=0.005f;
		switch (mode) {

			case 1:
				if (posY>1.2)   posY=-1.2f;
				break;
			case 2:
				if (posX>1.2)   posX=-1.2f;
				break;
			case 3:
				if (posX<-1.2)  posX=1.2f;
				break;
			case 4:
				if (posY<-1.2)  posY=1.2f;
				break;
			case 5:
				if (posY<-1.0)  velY=factor*scale;
				if (posY>-0.4)  velY=-factor*scale;
				break;
			case 6:
				if (posX<-0.4) velX=factor*scale;
				if (posX>-0.05) velX=-factor*scale;
				break;
			case 7:
				if (posX<-0.85) velX=factor*scale;
				if (posX>-0.55) velX=-factor*scale;
				break;
			case 8:
				if (posX<-0.45) {velX=factor*scale; velY=-factor*scale;}
				if (posX>-0.15) {velX=-factor*scale; velY=factor*scale;}
				break;
			case 9:
				if (posX<0.2)  {velX=factor*scale; velY=-factor*scale;}
				if (posX>0.5)  {velX=-factor*scale; velY=factor*scale;}
				break;
			case 10:
				if (posX<0.25)  {velX=factor*scale; velY=-0.008f*scale;}
				if (posX>0.5) {velX=-factor*scale; velY=0.008f*scale;}
				break;
			case 11:
				if (posX<0.10)  {velX=factor*scale; velY=factor*scale;}
				if (posX>0.5) {velX=-factor*scale; velY=-factor*scale;}
				break;
			case 12:
				if (posX<-0.85)   velX=factor*scale;
				if (posX>-0.55)   velX=-factor*scale;
				break;
			case 13:
				if (posY<-0.35)  velY=factor*scale;
				if (posY>0.25)    velY=-factor*scale;
				break;
			case 14:
				if (posX<-0.6)  velX=factor*scale;
				if (posX>-0.33) velX=-factor*scale;
				break;
			case 15:
				if (posX<0.35)  velX=factor*scale;
				if (posX>0.6)   velX=-factor*scale;
				break;
			case 16:
				if (posY<-0.05) velY=factor*scale;
				if (posY>0.35)  velY=-factor*scale;
				break;


			case 17:
				if (posX<-0.25) {velX=factor*scale; velY=-0.008f*scale;}
				if (posX>0.0) {velX=-factor*scale; velY=0.008f*scale;}
				break;
			case 18:
				if (posX<0.3)  {velX=factor*scale; velY=factor*scale;}
				if (posX>0.7) {velX=-factor*scale; velY=-factor*scale;}
				break;



			// Other modes keep moving in a straight line with no limits.
			default:
				break;
		}

	}


	// Checks whether the segment from pos to lookAhead crosses the segment (x0,y0)-(x1,y1); the crossing point goes to hitX/hitY.
	boolean intersectsSegment(float x0,float y0,float x1,float y1) {

		float cx=x1-x0;float cy=y1-y0;
		float dx=lookAheadX-posX;
		float dy=lookAheadY-posY;

		// pathFraction is the fraction along pos→lookAhead, segmentFraction along (x0,y0)-(x1,y1); both must lie in
		// [0,1]. Parallel segments give a zero divisor, and the resulting NaN or infinity fails
		// these tests, so false is returned.
		float pathFraction=(-cy*(x0-posX)+cx*(y0-posY))/(-dx*cy+cx*dy);
		float segmentFraction=(dx*(y0-posY)-dy*(x0-posX))/(-dx*cy+cx*dy);
		if (pathFraction>=0 && pathFraction<=1 && segmentFraction>=0 && segmentFraction<=1)
		{
			hitX=x0+segmentFraction*cx;hitY=y0+segmentFraction*cy;
			return true;
		}
		else
		{
			return false;
		}
	}

}
