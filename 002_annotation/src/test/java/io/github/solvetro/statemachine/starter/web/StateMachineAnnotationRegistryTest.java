/*
 * Runs in the Example application context and checks that the marked paid and ship methods serve
 * as guard and action in the built machine.
 */
package io.github.solvetro.statemachine.starter.web;

import io.github.solvetro.statemachine.model.domain.IStateMachine;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

@SpringBootTest(classes = Example.class)
class StateMachineAnnotationRegistryTest {

    @Autowired
    private StateMachineAnnotationRegistry registry;

    @Test
    void markedMethodsServeAsGuardsAndActions() {
        IStateMachine<String, String, String, String, String> machine = Example.orderMachine(registry);

        assertEquals("PAID", machine.fire("CREATED", "PAY", 100));
        // With 0 the paid guard is false and there is no other transition, so fire throws.
        assertThrows(IllegalStateException.class, () -> machine.fire("CREATED", "PAY", 0));
        // Calls the stored ship invoker directly, without going through a machine.
        assertEquals("shipped 5", registry.getAction("ship").apply(new Object[]{5}));
    }
}
