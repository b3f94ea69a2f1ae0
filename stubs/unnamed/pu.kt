/* Stand-in for a library service under the renamed name pu, which a library Koin module registers (nothing asks for it). */
package unnamed

class pu
