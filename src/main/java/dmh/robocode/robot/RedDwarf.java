/*
 * Drives a red Robocode robot in endless circles, reversing whenever it stops, and locks onto the
 * closest scanned robot. targetScore holds the locked target's distance. Each scan of that target
 * flips the radar direction so the sweep swings back across it, aims with a lateral-velocity lead
 * and fires; its death resets the score so any robot can be taken next.
 */
package dmh.robocode.robot;

import java.awt.Color;

import robocode.AdvancedRobot;
import robocode.RobotDeathEvent;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class RedDwarf extends AdvancedRobot {

    static int ahead;
    static int radar;
    double targetScore;
    static String targetName;

    @Override
    public void onScannedRobot(ScannedRobotEvent e) {
        // Lock on the closest robot
        if (e.getDistance() < targetScore || e.getName().equals(targetName)) {
            targetName = e.getName();
            targetScore = e.getDistance();

            radar *= -1;

            double angleToTarget =
                Utils.normalAbsoluteAngleDegrees(getHeading() + e.getBearing());

            // Leads by five times the target's sideways speed in degrees, e.g. speed 8 moving
            // straight across gives 40.
            double predictedHeading =
                Utils.normalAbsoluteAngleDegrees(angleToTarget + (5 *
                    e.getVelocity() * Math.sin(Math.toRadians(
                        Utils.normalRelativeAngleDegrees(
                            e.getHeading() - angleToTarget)))));
            double normalRelativeHeading = Utils.normalRelativeAngleDegrees(
                predictedHeading - getGunHeading());

            setTurnGunRight(normalRelativeHeading);
            setFire(e.getEnergy());
        }
    }

    @Override
    public void onRobotDeath(RobotDeathEvent e) {
        if (e.getName().equals(targetName)) {
            // Any later scan is closer than 9999, so a new target is locked.
            targetScore = 9999;
        }
    }

    @Override
    public void run() {
        radar = 9999;
        ahead = 9999;
        targetScore = 9999;
        setAdjustGunForRobotTurn(true);
        setAllColors(Color.RED);

        while (true) {
            setAhead(ahead);
            setTurnLeft(10);

            // Zero speed, as after hitting a wall, reverses the drive direction.
            if (getVelocity() == 0) {
                ahead *= -1;
            }

            setTurnRadarRight(radar);

            execute();
        }
    }
}
