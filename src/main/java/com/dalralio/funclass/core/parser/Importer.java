/*
 * Interface of three methods: accepts(String) returns boolean, getName returns String, and
 * parse(String) returns ParsedScheduleResult.
 */
package com.dalralio.funclass.core.parser;

@kotlin.L_2
public interface Importer {

    public boolean accepts(java.lang.String htmlOrUrl);

    public java.lang.String getName();

    public ParsedScheduleResult parse(java.lang.String html);
}
