package io.github.solvetro.statemachine.model.domain;

import java.util.List;
import java.util.function.Function;

/**
 * @param <S> 状态类型
 * @param <E> 事件类型
 * @param <C> 条件类型
 * @param <A> 动作类型
 * @description 状态转换配置
 */
public interface ITransition<S, E, C, A> {

    /** @return 优先级 */
    Integer sort();

    /** @return 初始状态（可设置多个） */
    List<S> from();

    /** @return 状态转换事件 */
    E event();

    /** @return 条件 */
    C condition();

    /** @return 条件判定函数 */
    Function<IEventContext<S, E>, Boolean> guard();

    /** @return 动作 */
    A action();

    /** @return 动作函数 */
    Function<Object[], Object> callback();

    /** @return 终止状态（内部状态转换为null） */
    S to();
}
