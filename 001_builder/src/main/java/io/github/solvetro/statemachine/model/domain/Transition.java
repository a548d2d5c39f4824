package io.github.solvetro.statemachine.model.domain;

import java.util.List;
import java.util.function.Function;

/**
 * @description 状态转换配置
 */
public record Transition<S, E, C, A>(Integer sort, List<S> from, E event, C condition,
        Function<IEventContext<S, E>, Boolean> guard, A action, Function<Object[], Object> callback, S to)
        implements ITransition<S, E, C, A> {
}
