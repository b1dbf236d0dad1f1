// Stand-in for the module library's annotation com.razerdp.annotations.modules.ServiceImpl, which
// marks a class as the implementation of a service interface; here a plain marker.
package com.razerdp.annotations.modules;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ServiceImpl {
}
