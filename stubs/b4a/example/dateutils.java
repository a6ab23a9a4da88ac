// Stand-in for the B4X library DateUtils (not the original): the modules hold a field of this type and
// call none of its subs.
package b4a.example;

public class dateutils {
}
