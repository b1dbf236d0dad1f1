package app.singleton;

import java.util.HashMap;
import java.util.Map;

public abstract class Singleton {
  /**
   * 返回 Singleton 类的实例。
   *
   * @param clazz 一个 Singleton 类
   * @param <E>   Singleton 类的子类
   * @return Singleton 类的实例
   */
  public static synchronized <E extends Singleton> Singleton getInstance(Class<E> clazz) {
   if (InstanceRegistry.getInstances().containsKey(clazz)) {
      return (Singleton) InstanceRegistry.getInstances().get(clazz);
    }

    Singleton instance = null;

    try {
      instance = clazz.newInstance();
      InstanceRegistry.getInstances().put(clazz, instance);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InstantiationException e) {
      e.printStackTrace();
    }

    return instance;
  }

  /**
   * 实例注册表
   * 用于保存和检索 Singleton 的实例。
   */
  public static final class InstanceRegistry {

    /**
     * 实例映射表。
     * <p>
     * - 键：要返回单例对象的类的 Class 对象
     * - 值：这个类的实例
     */
    private static Map<Class<? extends Singleton>, Singleton> instances = new HashMap<>();

    /**
     * 获取实例映射表。
     *
     * @return 一个将类映射到其实例的映射表
     */
    public static Map getInstances() {
      return InstanceRegistry.instances;
    }
  }
}
