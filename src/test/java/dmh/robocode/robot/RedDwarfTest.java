/*
 * Runs one Robocode battle of RedDwarf against two stationary SittingDuck samples at fixed spots,
 * captures the top-ranked result through a battle listener, then asserts RedDwarf ranked first
 * with about 200 bullet damage.
 */
package dmh.robocode.robot;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import robocode.BattleResults;
import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.RobotSetup;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.BattleCompletedEvent;

public class RedDwarfTest {

    /**
     * Set from the listener callback; runBattle's final true waits for the battle to end, so it is
     * filled before the assertions read it.
     */
    BattleResults winner;

    @Test
    public void killsTheNearDuckThenTheFarOne() {
        RobocodeEngine engine = new RobocodeEngine();
        engine.addBattleListener(new BattleAdaptor() {
            @Override
            public void onBattleCompleted(BattleCompletedEvent e) {
                // Sorted results put the top-ranked robot at index zero.
                winner = e.getSortedResults()[0];
            }
        });
        // Only onRobotDeath's reset makes the far duck a target.
        engine.runBattle(new BattleSpecification(new BattlefieldSpecification(800, 600), 1, 450,
            0.1, 100, false, engine.getLocalRepository(
                "dmh.robocode.robot.RedDwarf*,sample.SittingDuck,sample.SittingDuck"),
            new RobotSetup[] {new RobotSetup(60.0, 300.0, 90.0),
                new RobotSetup(60.0, 450.0, 0.0), new RobotSetup(760.0, 560.0, 0.0)}), true);
        engine.close();

        // The ducks never fire: RedDwarf wins only by firing.
        assertEquals("dmh.robocode.robot.RedDwarf*", winner.getTeamLeaderName());
        // The delta of 1 allows rounding in the damage total.
        assertEquals(200, winner.getBulletDamage(), 1);
    }
}
