/*
 * Checks transition selection end to end on one machine built from a ready-made list plus fluent
 * chains. It records callback arguments to show which action ran.
 */
package io.github.solvetro.statemachine.model.support.builder;

import io.github.solvetro.statemachine.model.domain.IStateMachine;
import io.github.solvetro.statemachine.model.domain.Transition;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class DefaultStateMachineBuilderTest {

    @Test
    void firesTheFirstTransitionBySortWhoseGuardHolds() {
        List<Object> calls = new ArrayList<>();
        StateMachineBuilder<String, String, String, String, String> builder = new DefaultStateMachineBuilder<>();
        builder.transitions(List.of(new Transition<>(null, List.of("NEW", "PAID"), "PAY", "c", c -> true, "a", args -> null, "LOST")));
        builder.createExternalTransition().sort(2).from("NEW", "HELD").on("PAY")
                .when("c", c -> true).perform("a", args -> calls.add(args[0])).to("PAID");
        builder.createExternalTransition().sort(1).from("NEW").on("PAY")
                .when("c", c -> (Integer) c.args()[0] > 100).perform("a", args -> calls.add("vip")).to("VIP");
        builder.createInternalTransition().from("PAID").on("NOTE")
                .when("c", c -> true).perform("a", args -> calls.add(args[0]));
        IStateMachine<String, String, String, String, String> machine = builder.build("order");

        // With 200, NEW on PAY matches the sort 1, sort 2 and null-sort entries. Sort 1 is tried
        // first and its guard 200 > 100 holds, so the result is VIP and "vip" is recorded.
        assertEquals("VIP", machine.fire("NEW", "PAY", 200));
        // With 50 the sort 1 guard fails, so sort 2 runs and records 50.
        assertEquals("PAID", machine.fire("NEW", "PAY", 50));
        assertEquals("PAID", machine.fire("HELD", "PAY", 7));
        assertEquals("PAID", machine.fire("PAID", "NOTE", "hi"));
        // Only the null-sort list entry accepts PAID on PAY. With no arguments its callback
        // receives an empty array.
        assertEquals("LOST", machine.fire("PAID", "PAY"));
        assertEquals(List.of("vip", 50, 7, "hi"), calls);
        assertEquals("order", machine.model());
        // LOST is in no from list, so nothing matches and fire throws.
        assertThrows(IllegalStateException.class, () -> machine.fire("LOST", "PAY", 1));
    }
}
