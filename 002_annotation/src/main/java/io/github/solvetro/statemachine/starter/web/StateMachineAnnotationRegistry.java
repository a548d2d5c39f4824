/*
 * Records, per id, a reflective invoker for each public bean method marked as an action or
 * condition. Lookups return wrappers that read the map on every call, not at lookup time. A
 * machine can therefore be wired before the marked bean is processed, as long as that happens
 * before the first fire.
 */
package io.github.solvetro.statemachine.starter.web;

import io.github.solvetro.statemachine.model.domain.IEventContext;
import io.github.solvetro.statemachine.starter.web.annotation.StateMachineAction;
import io.github.solvetro.statemachine.starter.web.annotation.StateMachineCondition;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.util.ClassUtils;
import org.springframework.util.ReflectionUtils;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * 自动配置：按ID记录标注了@StateMachineAction/@StateMachineCondition的Bean方法
 **/
public class StateMachineAnnotationRegistry implements BeanPostProcessor {

    private final Map<String, Function<Object[], Object>> actions = new ConcurrentHashMap<>();
    private final Map<String, Function<Object[], Object>> conditions = new ConcurrentHashMap<>();

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) {
        // getUserClass looks past CGLIB subclasses to the declared class. getMethods yields public
        // methods only, inherited ones included.
        for (Method method : ClassUtils.getUserClass(bean).getMethods()) {
            Function<Object[], Object> invoker = args -> ReflectionUtils.invokeMethod(method, bean, args);
            StateMachineAction action = method.getAnnotation(StateMachineAction.class);
            StateMachineCondition condition = method.getAnnotation(StateMachineCondition.class);
            // If a later method reuses an id, it replaces the earlier invoker.
            if (action != null) {
                actions.put(action.actionId(), invoker);
            }
            if (condition != null) {
                conditions.put(condition.conditionId(), invoker);
            }
        }
        return bean;
    }

    public Function<Object[], Object> getAction(String actionId) {
        return args -> actions.get(actionId).apply(args);
    }

    public <S, E> Function<IEventContext<S, E>, Boolean> getCondition(String conditionId) {
        // The context is passed as the sole argument, so a condition method takes one context
        // parameter and must return a boolean.
        return context -> (Boolean) conditions.get(conditionId).apply(new Object[]{context});
    }
}
