/*
 * Boots a Spring application whose own marked methods supply the paid condition and the ship
 * action. It then builds an order machine that moves CREATED to PAID on PAY when the first
 * argument is positive.
 */
package io.github.solvetro.statemachine.starter.web;

import io.github.solvetro.statemachine.model.domain.IEventContext;
import io.github.solvetro.statemachine.model.domain.IStateMachine;
import io.github.solvetro.statemachine.model.support.builder.DefaultStateMachineBuilder;
import io.github.solvetro.statemachine.starter.web.annotation.StateMachineAction;
import io.github.solvetro.statemachine.starter.web.annotation.StateMachineCondition;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 示例：订单状态机，条件与动作来自标注的方法
 **/
@SpringBootApplication
public class Example {

    @StateMachineCondition(conditionId = "paid")
    public boolean paid(IEventContext<String, String> context) {
        // args()[0] is the first value given to fire, so 100 passes and 0 fails.
        return (Integer) context.args()[0] > 0;
    }

    @StateMachineAction(actionId = "ship")
    public String ship(Integer amount) {
        return "shipped " + amount;
    }

    public static IStateMachine<String, String, String, String, String> orderMachine(StateMachineAnnotationRegistry registry) {
        var builder = new DefaultStateMachineBuilder<String, String, String, String, String>();
        builder.createExternalTransition().from("CREATED").on("PAY")
                .when("paid", registry.getCondition("paid"))
                .perform("ship", registry.getAction("ship")).to("PAID");
        return builder.build("order");
    }

    public static void main(String[] args) {
        // The registry is taken from the started context, after its singletons, including this
        // class, have been initialized.
        var registry = SpringApplication.run(Example.class, args).getBean(StateMachineAnnotationRegistry.class);
        System.out.println(orderMachine(registry).fire("CREATED", "PAY", 100));
    }
}
