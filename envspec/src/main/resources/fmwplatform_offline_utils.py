"""
Offline helpers that DomainEnvironment and EnvironmentDiscovery import in the WLST interpreter.

get_templates_for_domain(home, domainPath) returns the templates a domain was made from as a
java.util.HashMap (the caller reads it as one) of template name to template location, an absolute
path from which the caller strips the Oracle home. They are read from the domain's own record, <domainPath>/init-info/domain-info.xml:
its domain-template-ref and extention-template-ref elements, whose locations may start with a
$VARIABLE$ token named by the file's variable elements (such as $ORACLE_HOME$). A domain
without that record gives an empty map.
"""
import os

from java.io import File
from java.util import HashMap
from javax.xml.parsers import DocumentBuilderFactory

TEMPLATE_REF_ELEMENTS = ['domain-template-ref', 'extention-template-ref']


def get_templates_for_domain(home, domainPath):
    templates = HashMap()
    info = os.path.join(domainPath, 'init-info', 'domain-info.xml')
    if not os.path.isfile(info):
        return templates
    document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(File(info))
    variables = {'ORACLE_HOME': home}
    nodes = document.getElementsByTagName('variable')
    for i in range(nodes.getLength()):
        variable = nodes.item(i)
        if variable.getAttribute('name'):
            variables[variable.getAttribute('name')] = variable.getAttribute('value')
    for element in TEMPLATE_REF_ELEMENTS:
        nodes = document.getElementsByTagName(element)
        for i in range(nodes.getLength()):
            ref = nodes.item(i)
            name = ref.getAttribute('name')
            location = ref.getAttribute('location')
            if not name or not location:
                continue
            for key in variables.keys():
                token = '$' + key + '$'
                if location.startswith(token):
                    location = variables[key] + location[len(token):]
            if not os.path.isabs(location):
                location = os.path.join(home, location)
            templates.put(name, File(location).getCanonicalPath())
    return templates
