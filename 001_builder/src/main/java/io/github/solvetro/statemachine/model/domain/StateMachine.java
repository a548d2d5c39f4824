/*
 * Resolves one event against a fixed list of transitions and returns the resulting state.
 */
package io.github.solvetro.statemachine.model.domain;

import java.util.Comparator;
import java.util.List;

/**
 * @description 状态机：按优先级取首个条件成立的转换，执行动作并返回终止状态
 */
public record StateMachine<M, S, E, C, A>(M model, List<ITransition<S, E, C, A>> transitions)
        implements IStateMachine<M, S, E, C, A> {

    @Override
    public S fire(S state, E event, Object... args) {
        var context = new EventContext<>(state, event, args);
        // Candidates must list the state in from and match the event. They are stably ordered by
        // sort with null sorts last, and guards run in that order until one returns true. If none
        // matches, fire throws.
        ITransition<S, E, C, A> transition = transitions.stream()
                .filter(t -> t.from().contains(state) && t.event().equals(event))
                .sorted(Comparator.comparing(ITransition::sort, Comparator.nullsLast(Comparator.naturalOrder())))
                .filter(t -> t.guard().apply(context))
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("No transition from " + state + " on " + event));
        transition.callback().apply(args);
        // A null to marks an internal transition, which keeps the current state.
        return transition.to() == null ? state : transition.to();
    }
}
